/*
 * Binds the activity_main layout, whose RelativeLayout root holds fourteen required views, among
 * them three CustomEditText views, five CustomTextViews, a button, a LinearLayout, a progress bar,
 * a scroll view, an image view and an image button. Callers inflate through either overload, both
 * of which delegate to bind, or call bind on a view they already have. bind resolves each id in a
 * fixed order and throws on the first one absent, so every public field of a returned binding is
 * non-null. The constructor is private, which makes bind the only way to get an instance.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * View binding for the main login screen.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. bind casts the given view to RelativeLayout, so a layout
     * whose root is another type throws a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;
    /**
     * Written with the full class name, but it is the same android.widget.Button type that the
     * import and the constructor use.
     */
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final LinearLayout loginForm;
    @NonNull
    public final ProgressBar loginProgress;
    @NonNull
    public final CustomEditText passwordField;
    @NonNull
    public final CustomTextView passwordLabel;
    @NonNull
    public final CustomEditText regField;
    @NonNull
    public final CustomTextView regLabel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageButton settingsButton;
    @NonNull
    public final CustomTextView textDeviceNumber;
    @NonNull
    public final CustomTextView textVersion;
    @NonNull
    public final CustomEditText usernameField;
    @NonNull
    public final CustomTextView usernameLabel;

    private ActivityMainBinding(
            @NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull Button loginButton,
            @NonNull LinearLayout loginForm, @NonNull ProgressBar loginProgress,
            @NonNull CustomEditText passwordField, @NonNull CustomTextView passwordLabel,
            @NonNull CustomEditText regField, @NonNull CustomTextView regLabel,
            @NonNull ScrollView scrollView, @NonNull ImageButton settingsButton,
            @NonNull CustomTextView textDeviceNumber, @NonNull CustomTextView textVersion,
            @NonNull CustomEditText usernameField, @NonNull CustomTextView usernameLabel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loginButton = loginButton;
        this.loginForm = loginForm;
        this.loginProgress = loginProgress;
        this.passwordField = passwordField;
        this.passwordLabel = passwordLabel;
        this.regField = regField;
        this.regLabel = regLabel;
        this.scrollView = scrollView;
        this.settingsButton = settingsButton;
        this.textDeviceNumber = textDeviceNumber;
        this.textVersion = textVersion;
        this.usernameField = usernameField;
        this.usernameLabel = usernameLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is returned
        // without being attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself. Attaching it by
        // hand afterwards keeps that root as the view bind receives.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException, so callers
        // that want attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View root) {
        // id is reused across all fourteen steps so missingId can name the view that failed. For
        // example, if loginProgress is missing, imageView, loginButton and loginForm are found,
        // the exception names R.id.loginProgress, and the ten views after it are never looked up.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw missingId(root, id);
        }

        id = R.id.loginButton;
        Button loginButton = ViewBindings.findChildViewById(root, id);
        if (loginButton == null) {
            throw missingId(root, id);
        }

        id = R.id.loginForm;
        LinearLayout loginForm = ViewBindings.findChildViewById(root, id);
        if (loginForm == null) {
            throw missingId(root, id);
        }

        id = R.id.loginProgress;
        ProgressBar loginProgress = ViewBindings.findChildViewById(root, id);
        if (loginProgress == null) {
            throw missingId(root, id);
        }

        id = R.id.passwordField;
        CustomEditText passwordField = ViewBindings.findChildViewById(root, id);
        if (passwordField == null) {
            throw missingId(root, id);
        }

        id = R.id.passwordLabel;
        CustomTextView passwordLabel = ViewBindings.findChildViewById(root, id);
        if (passwordLabel == null) {
            throw missingId(root, id);
        }

        id = R.id.regField;
        CustomEditText regField = ViewBindings.findChildViewById(root, id);
        if (regField == null) {
            throw missingId(root, id);
        }

        id = R.id.regLabel;
        CustomTextView regLabel = ViewBindings.findChildViewById(root, id);
        if (regLabel == null) {
            throw missingId(root, id);
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            throw missingId(root, id);
        }

        id = R.id.settingsButton;
        ImageButton settingsButton = ViewBindings.findChildViewById(root, id);
        if (settingsButton == null) {
            throw missingId(root, id);
        }

        id = R.id.textDeviceNumber;
        CustomTextView textDeviceNumber = ViewBindings.findChildViewById(root, id);
        if (textDeviceNumber == null) {
            throw missingId(root, id);
        }

        id = R.id.textVersion;
        CustomTextView textVersion = ViewBindings.findChildViewById(root, id);
        if (textVersion == null) {
            throw missingId(root, id);
        }

        id = R.id.usernameField;
        CustomEditText usernameField = ViewBindings.findChildViewById(root, id);
        if (usernameField == null) {
            throw missingId(root, id);
        }

        id = R.id.usernameLabel;
        CustomTextView usernameLabel = ViewBindings.findChildViewById(root, id);
        if (usernameLabel == null) {
            throw missingId(root, id);
        }

        // The root cast happens only after all children are found, so a missing child is reported
        // ahead of a wrong root type.
        return new ActivityMainBinding(
                (RelativeLayout) root,
                imageView,
                loginButton,
                loginForm,
                loginProgress,
                passwordField,
                passwordLabel,
                regField,
                regLabel,
                scrollView,
                settingsButton,
                textDeviceNumber,
                textVersion,
                usernameField,
                usernameLabel
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missingId(...)
     * and the compiler treats that branch as ending bind. The message holds the full resource name
     * that getResourceName gives for the id.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
