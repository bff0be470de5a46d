/*
 * Grid spacing with the same column count and pixel gaps as SpaceItemDecoration.
 */
package thai.opera.rsix.decoration;

public class GridSpaceItemDecoration extends SpaceItemDecoration {
    public GridSpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        super(spanCount, horizontalSpacing, verticalSpacing);
    }
}
