/*
 * Shows a bottom sheet of emoji: onCreate sets the sheet style, onCreateView inflates the layout,
 * and onViewCreated fills a five-column grid from the editor_emoji string array. The adapter puts
 * each string into its row's TextView, and a tap closes the sheet and forwards that string to
 * emojiListener when one is set.
 */
package app.brush;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nature.photo.changer.background.eraser.R;

/**
 * Bottom sheet with a grid of emoji. A tap closes the sheet and hands the emoji to emojiListener.
 */
public final class EmojiDialogFragment extends BottomSheetDialogFragment {

    public interface EmojiListener {
        void onEmojiClick(String emoji);
    }

    public EmojiListener emojiListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_emoji_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // Five per row: for example 23 entries fill four full rows and a fifth row with 3.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvEmoji.setAdapter(new EmojiAdapter(getResources().getStringArray(R.array.editor_emoji)));
    }

    final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String[] emojis;

        EmojiAdapter(String[] emojis) {
            this.emojis = emojis;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editor_emoji, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Kept final so the click listener below captures this row's emoji.
            final String emoji = emojis[position];
            ((TextView) holder.itemView).setText(emoji);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the callback runs, and with no listener set
                    // the tapped emoji is dropped.
                    dismiss();
                    if (emojiListener != null) {
                        emojiListener.onEmojiClick(emoji);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.length;
        }
    }
}
