package fragment

import androidx.fragment.app.Fragment

// kind tells apart the variants that share this constructor; all of them pass the same values on
abstract class FragmentLifecycleException(
    kind: Int,
    fragment: Fragment,
    message: String?
) : FragmentException(fragment, message)
