package sams.samssolutions.customechipview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sams.samssolutions.customechipview.adapter.ChipsAdapter;
import sams.samssolutions.customechipview.model.ChipInterface;

/**
 * Input that shows the selected chips in a row above a text field. The views are built in code.
 * A tap on a chip removes it. Listeners hear about added and removed chips and about every change
 * of the typed text. The selected chips live in ChipsAdapter.mChipList, which a new ChipsInput
 * empties.
 */
public class ChipsInput extends LinearLayout {

    private LinearLayout mChipsContainer;
    private EditText mEditText;
    private List<ChipsListener> mChipsListenerList = new ArrayList<>();

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ChipsAdapter.mChipList.clear();

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        mChipsContainer = new LinearLayout(context);
        mChipsContainer.setOrientation(HORIZONTAL);
        scrollView.addView(mChipsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setHint("Type a name and search");
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : new ArrayList<>(mChipsListenerList)) {
                    listener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addChipsListener(ChipsListener listener) {
        mChipsListenerList.add(listener);
    }

    /**
     * Adds a chip unless one with the same info is already selected, then clears the typed text.
     */
    public void addChip(ChipInterface chip) {
        for (ChipInterface selected : ChipsAdapter.mChipList) {
            if (TextUtils.equals(selected.getInfo(), chip.getInfo())) {
                return;
            }
        }
        ChipsAdapter.mChipList.add(chip);
        mChipsContainer.addView(createChipView(chip));
        for (ChipsListener listener : new ArrayList<>(mChipsListenerList)) {
            listener.onChipAdded(chip, ChipsAdapter.mChipList.size());
        }
        // Cleared after the current event, because a cleared text lets the screen empty its
        // result list, which other touch listeners of the same tap may still be reading.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mEditText.setText("");
            }
        });
    }

    public List<? extends ChipInterface> getSelectedChipList() {
        return ChipsAdapter.mChipList;
    }

    public EditText getEditText() {
        return mEditText;
    }

    private void removeChip(ChipInterface chip, View chipView) {
        ChipsAdapter.mChipList.remove(chip);
        mChipsContainer.removeView(chipView);
        for (ChipsListener listener : new ArrayList<>(mChipsListenerList)) {
            listener.onChipRemoved(chip, ChipsAdapter.mChipList.size());
        }
    }

    /**
     * A rounded grey label with a cross. Tapping it removes the chip.
     */
    private View createChipView(final ChipInterface chip) {
        final TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel() + "  \u2715");
        chipView.setTextColor(Color.parseColor("#212121"));
        chipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padH = dp(12);
        int padV = dp(6);
        chipView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E0E0E0"));
        background.setCornerRadius(dp(16));
        chipView.setBackground(background);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        chipView.setLayoutParams(params);
        chipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeChip(chip, chipView);
            }
        });
        return chipView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }
}
