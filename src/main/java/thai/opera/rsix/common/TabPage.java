package thai.opera.rsix.common;

import androidx.fragment.app.Fragment;

/**
 * A page of a tab pager: MainActivity and HomeFrament keep their pages under this type.
 */
public class TabPage extends Fragment {
}
