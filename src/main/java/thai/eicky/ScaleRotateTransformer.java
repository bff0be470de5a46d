/*
 * Shrinks and tilts ViewPager pages by how far each page sits from the centre. Scale falls toward
 * 0.85 and never below it, and the Y rotation grows by 20 degrees per page of offset. Left pages
 * tilt one way and right pages the other.
 */
package thai.eicky;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleRotateTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // At position 0.5 the scale is 0.5, which is clamped to 0.85 below, and the rotation is 10
        // degrees.
        float scale = 1 - Math.abs(position);
        float rotation = 20 * Math.abs(position);
        // Pages more than one page to the left keep whatever transform they last had.
        if (position < -1)
            return;
        if (position < 0) {
            view.setScaleX(Math.max(0.85f, scale));
            view.setScaleY(Math.max(0.85f, scale));
            view.setRotationY(rotation);
        } else if (position < 1) {
            view.setScaleX(Math.max(0.85f, scale));
            view.setScaleY(Math.max(0.85f, scale));
            view.setRotationY(-rotation);
        } else if (position >= 1) {
            view.setScaleX(Math.max(0.85f, scale));
            view.setScaleY(Math.max(0.85f, scale));
            view.setRotationY(-rotation);
        }
    }
}
