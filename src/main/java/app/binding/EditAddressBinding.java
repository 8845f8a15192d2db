/*
 * Holds every view of a form screen rooted in a FrameLayout: an app bar with a nested back-bar
 * binding, save and secondary buttons, paired EditTexts for email, name, phone and note, a
 * dial-code field, row containers, a circular avatar inside its own frame, a loading bar, three
 * texts and a divider. Construction is the only way to fill it: there is no bind or inflate, so
 * the caller must look up all twenty-five views and pass them in parameter order. The fields are
 * final, so a binding keeps the views it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditAddressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A nested binding, so the back image of the included bar is reached as layoutToolbar.imgBack.
     */
    @NonNull
    public final BackBarBinding layoutToolbar;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Email, first name, phone and note each have two EditText fields, one with a Text suffix;
     * they are separate constructor arguments, so code must pick the one it means, and nothing
     * here links their contents.
     */
    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtEmailText;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtFirstNameText;

    @NonNull
    public final EditText edtIsdDial;

    @NonNull
    public final EditText edtNote;

    @NonNull
    public final EditText edtNoteText;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText edtPhoneText;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llIsdDial;

    @NonNull
    public final FrameLayout avatarContainer;

    /**
     * CircleImageView extends ImageView, so ordinary image-setting calls apply to the avatar.
     */
    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final LinearLayout llNote;

    /**
     * Unlike the other row containers this is a LinearLayoutCompat, which does not extend
     * LinearLayout, so code handling all the rows together must use ViewGroup.
     */
    @NonNull
    public final LinearLayoutCompat llName;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final View divider;

    /**
     * With nine EditText parameters in a row, a call that swaps two of them still compiles but
     * points those fields at the wrong views.
     */
    public EditAddressBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BackBarBinding layoutToolbar, @NonNull MaterialButton saveButton,
            @NonNull MaterialButton secondaryButton, @NonNull EditText edtEmail,
            @NonNull EditText edtEmailText, @NonNull EditText edtFirstName,
            @NonNull EditText edtFirstNameText, @NonNull EditText edtIsdDial,
            @NonNull EditText edtNote, @NonNull EditText edtNoteText, @NonNull EditText edtPhone,
            @NonNull EditText edtPhoneText, @NonNull LinearLayout llEmail,
            @NonNull LinearLayout llIsdDial, @NonNull FrameLayout avatarContainer,
            @NonNull CircleImageView imgAvatar, @NonNull LinearLayout llNote,
            @NonNull LinearLayoutCompat llName, @NonNull ProgressBar pbLoading,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle,
            @NonNull AppCompatTextView tvDescription, @NonNull View divider) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layoutToolbar = layoutToolbar;
        this.saveButton = saveButton;
        this.secondaryButton = secondaryButton;
        this.edtEmail = edtEmail;
        this.edtEmailText = edtEmailText;
        this.edtFirstName = edtFirstName;
        this.edtFirstNameText = edtFirstNameText;
        this.edtIsdDial = edtIsdDial;
        this.edtNote = edtNote;
        this.edtNoteText = edtNoteText;
        this.edtPhone = edtPhone;
        this.edtPhoneText = edtPhoneText;
        this.llEmail = llEmail;
        this.llIsdDial = llIsdDial;
        this.avatarContainer = avatarContainer;
        this.imgAvatar = imgAvatar;
        this.llNote = llNote;
        this.llName = llName;
        this.pbLoading = pbLoading;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
