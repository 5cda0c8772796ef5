/*
 * Binds a read-and-choose style view tree to typed fields: an audio text, a question image, an
 * article text, an options group, a question text and an options container. inflate builds the
 * layout detached and passes its root to bind. bind looks the six views up by id in a fixed order
 * through nested null checks and builds the holder only when all are found. Any missing id is
 * reported by name in a NullPointerException, and the root must be a LinearLayout.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;

/**
 * Holds the views of R.layout.read_and_choice_fragment_layout_new, the read-and-choose page; the
 * judge pages' layouts carry the same ids, so it binds them too.
 */
public final class ReadAndChoiceFragmentLayoutNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView playAudio;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView articleText;

    /**
     * Typed as ViewGroup, so any group class may carry this id without breaking the bind.
     */
    @NonNull
    public final ViewGroup optionsLayout;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final LinearLayout optionsContainer;

    private ReadAndChoiceFragmentLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull TextView playAudio,
            @NonNull ImageView questionImage, @NonNull TextView articleText, @NonNull ViewGroup optionsLayout,
            @NonNull TextView questionText, @NonNull LinearLayout optionsContainer) {
        this.rootView = rootView;
        this.playAudio = playAudio;
        this.questionImage = questionImage;
        this.articleText = articleText;
        this.optionsLayout = optionsLayout;
        this.questionText = questionText;
        this.optionsContainer = optionsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadAndChoiceFragmentLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value this layout's root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.read_and_choice_fragment_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadAndChoiceFragmentLayoutNewBinding bind(@NonNull View rootView) {
        // Each nested check runs only after the one before it has passed, and id is updated before
        // each lookup. Falling out at any level reaches the throw with id naming the first view
        // not found.
        int id = R.id.play_audio;
        TextView playAudio = ViewBindings.findChildViewById(rootView, id);
        if (playAudio != null) {
            id = R.id.question_image;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage != null) {
                id = R.id.article_text;
                TextView articleText = ViewBindings.findChildViewById(rootView, id);
                if (articleText != null) {
                    id = R.id.options_layout;
                    ViewGroup optionsLayout = ViewBindings.findChildViewById(rootView, id);
                    if (optionsLayout != null) {
                        id = R.id.question_text;
                        TextView questionText = ViewBindings.findChildViewById(rootView, id);
                        if (questionText != null) {
                            id = R.id.options_container;
                            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
                            if (optionsContainer != null) {
                                return new ReadAndChoiceFragmentLayoutNewBinding((LinearLayout) rootView, playAudio,
                                        questionImage, articleText, optionsLayout, questionText, optionsContainer);
                            }
                        }
                    }
                }
            }
        }
        // Example: if article_text is absent, play_audio and question_image are found, id is left
        // at R.id.article_text, and the message ends in :id/article_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
