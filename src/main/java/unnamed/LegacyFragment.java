/*
 * Deprecated Fragment subclass that adds nothing to the base Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

@Deprecated
public class LegacyFragment extends Fragment {
}
