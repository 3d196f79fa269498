/*
 * Lets fragments reach their host BaseActivity and its shared Functions; a host of any other type
 * makes the cast fail.
 */
package com.fentelix.base;

import androidx.fragment.app.Fragment;

import com.fentelix.functions.Functions;

public class BaseFragment extends Fragment {

    public Functions getFunctions() {
        return getBaseActivity().functions;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

}
