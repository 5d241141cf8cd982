package sams.samssolutions.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.util.utils;

/**
 * Common base of the app's fragments. A subclass names its layout in defineLayoutResource and binds
 * its views in initializeComponent, which runs from onCreateView.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected abstract int defineLayoutResource();

    protected abstract void initializeComponent(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(defineLayoutResource(), container, false);
        initializeComponent(view);
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The fragments live in a BaseActivity (HomeActivity), which does the replacing.
     */
    public void replaceFragment(@IdRes int containerViewId, FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack, boolean animate) {
        ((BaseActivity) getActivity()).replaceFragment(containerViewId, fragmentManager, fragment, addToBackStack, animate);
    }

    /**
     * Guest (skip) mode, see Myapplication.isSkipp.
     */
    public boolean isSkipp() {
        return Myapplication.isSkipp();
    }

    public boolean isNetworkAvailable(Context context) {
        return utils.isNetworkAvailable(context);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isValidEmailId(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Strips the JSON array marks, e.g. ["12","40"] gives 12,40 and [] gives "".
     */
    public String removeCharacter(String s) {
        return s.replace("[", "").replace("]", "").replace("\"", "");
    }

    /**
     * Hides the soft keyboard shown for this fragment's views.
     */
    public void closeKeybord() {
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        utils.hideSoftKeyBoard(getActivity(), view);
    }
}
