/*
 * Binds the classify view tree to typed fields: two titled columns of three blank text slots each,
 * four option texts, a guide image, a spacer and the containers around them. inflate builds the
 * layout detached and hands its root to bind, which looks up all eighteen child views by id in one
 * fixed order and constructs the holder only when every one is found. The first missing id stops
 * the search and is reported by name in a NullPointerException. The root itself must be a
 * LinearLayout because bind casts it.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;

/** Holds the views of R.layout.fragment_eng_word_classify, the weekly classify page. */
public final class FragmentEngWordClassifyBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot; every child view is a public final
     * field set once in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space space1;

    @NonNull
    public final ImageView guideIv;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final AppCompatTextView leftBlankTextView1;

    @NonNull
    public final AppCompatTextView leftBlankTextView2;

    @NonNull
    public final AppCompatTextView leftBlankTextView3;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final AppCompatTextView rightBlankTextView1;

    @NonNull
    public final AppCompatTextView rightBlankTextView2;

    @NonNull
    public final AppCompatTextView rightBlankTextView3;

    @NonNull
    public final ConstraintLayout optionContainer;

    @NonNull
    public final AppCompatTextView option1;

    @NonNull
    public final AppCompatTextView option2;

    @NonNull
    public final AppCompatTextView option3;

    @NonNull
    public final AppCompatTextView option4;

    /**
     * Only bind calls this private constructor, after every lookup has returned a view, so no
     * field is left null; the argument order must match the field list one for one.
     */
    private FragmentEngWordClassifyBinding(@NonNull LinearLayout rootView, @NonNull Space space1, @NonNull ImageView guideIv, @NonNull LinearLayout centerLayout, @NonNull LinearLayout leftContainer, @NonNull TextView leftTitle, @NonNull AppCompatTextView leftBlankTextView1, @NonNull AppCompatTextView leftBlankTextView2, @NonNull AppCompatTextView leftBlankTextView3, @NonNull LinearLayout rightContainer, @NonNull TextView rightTitle, @NonNull AppCompatTextView rightBlankTextView1, @NonNull AppCompatTextView rightBlankTextView2, @NonNull AppCompatTextView rightBlankTextView3, @NonNull ConstraintLayout optionContainer, @NonNull AppCompatTextView option1, @NonNull AppCompatTextView option2, @NonNull AppCompatTextView option3, @NonNull AppCompatTextView option4) {
        this.rootView = rootView;
        this.space1 = space1;
        this.guideIv = guideIv;
        this.centerLayout = centerLayout;
        this.leftContainer = leftContainer;
        this.leftTitle = leftTitle;
        this.leftBlankTextView1 = leftBlankTextView1;
        this.leftBlankTextView2 = leftBlankTextView2;
        this.leftBlankTextView3 = leftBlankTextView3;
        this.rightContainer = rightContainer;
        this.rightTitle = rightTitle;
        this.rightBlankTextView1 = rightBlankTextView1;
        this.rightBlankTextView2 = rightBlankTextView2;
        this.rightBlankTextView3 = rightBlankTextView3;
        this.optionContainer = optionContainer;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEngWordClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return this layout's LinearLayout root,
        // not the parent, while still taking layout params from parent. The root is then added by
        // hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_eng_word_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEngWordClassifyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below; id is
        // reassigned before every lookup, so it names the view being searched for whenever break
        // runs.
        missingId: {
            id = R.id.space1;
            // ViewBindings.findChildViewById searches the root's children, not the root, and
            // returns null when no child has the id. Its generic result is cast to Space on
            // assignment, so a view of another type under this id would fail with
            // ClassCastException.
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.guide_iv;
            ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
            if (guideIv == null) {
                break missingId;
            }

            id = R.id.center_layout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            // Both columns follow the same pattern: container, title, then three blank slots, in
            // that order. A missing left slot is therefore reported before anything on the right
            // is checked.
            id = R.id.left_container;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.left_title;
            TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.left_blank_text_view1;
            AppCompatTextView leftBlankTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (leftBlankTextView1 == null) {
                break missingId;
            }

            id = R.id.left_blank_text_view2;
            AppCompatTextView leftBlankTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (leftBlankTextView2 == null) {
                break missingId;
            }

            id = R.id.left_blank_text_view3;
            AppCompatTextView leftBlankTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (leftBlankTextView3 == null) {
                break missingId;
            }

            id = R.id.right_container;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.right_blank_text_view1;
            AppCompatTextView rightBlankTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (rightBlankTextView1 == null) {
                break missingId;
            }

            id = R.id.right_blank_text_view2;
            AppCompatTextView rightBlankTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (rightBlankTextView2 == null) {
                break missingId;
            }

            id = R.id.right_blank_text_view3;
            AppCompatTextView rightBlankTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (rightBlankTextView3 == null) {
                break missingId;
            }

            // The options are looked up from the root, not from optionContainer, so bind does not
            // check that they sit inside it.
            id = R.id.option_container;
            ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }

            id = R.id.option1;
            AppCompatTextView option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option2;
            AppCompatTextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.option3;
            AppCompatTextView option3 = ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) {
                break missingId;
            }

            id = R.id.option4;
            AppCompatTextView option4 = ViewBindings.findChildViewById(rootView, id);
            if (option4 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; binding any other root fails
            // here with ClassCastException after all lookups have passed.
            return new FragmentEngWordClassifyBinding((LinearLayout) rootView, space1, guideIv, centerLayout, leftContainer, leftTitle, leftBlankTextView1, leftBlankTextView2, leftBlankTextView3, rightContainer, rightTitle, rightBlankTextView1, rightBlankTextView2, rightBlankTextView3, optionContainer, option1, option2, option3, option4);
        }
        // Example: with option3 absent, the lookups for space1 through option2 succeed and break
        // runs with id set to R.id.option3. The exception message then ends in :id/option3, and
        // option4 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
