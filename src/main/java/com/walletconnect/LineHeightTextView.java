package com.walletconnect;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;

/**
 * lineHeight 적용을 위한 {@link androidx.appcompat.widget.AppCompatTextView} 래퍼
 */
public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Reads lineHeight from the style when the tag's own attributes give none. All of this is
     * skipped when textAppearanceLineHeightEnabled resolves to false.
     */
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(ThemeOverlayUtils.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        // Rebinds context to the view's own Context, so the theme lookups below use that one
        // rather than the argument.
        context = getContext();

        int lineHeight;

        final boolean lineHeightEnabled = Logger2.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
        if (!lineHeightEnabled) {
            // lineHeight 비활성화 상태
            return;
        }

        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, StyleableIds.textViewAttrs, android.R.attr.textViewStyle, 0);

        // Indices 1 and 2 are tried in that order, and the first non-negative size wins.
        lineHeight = readLineHeight(context, a, 1, 2);

        a.recycle();

        if (lineHeight == -1) {
            // style 속성에 대한 attribute 설정값이 없으면 style resource id를 읽어, 그로부터 속성 읽기
            a = theme.obtainStyledAttributes(attrs, StyleableIds.textViewAttrs, android.R.attr.textViewStyle, 0);
            // Index 0 holds the style resource id; -1 means no style was set.
            int styleId = a.getResourceId(0, -1);
            a.recycle();

            if (styleId != -1) {
                a = theme.obtainStyledAttributes(styleId, StyleableIds.textAppearanceAttrs);
                lineHeight = readLineHeight(getContext(), a, 1, 2);
                a.recycle();

                // A -1 here means neither index had a value, so the current line height is kept.
                if (lineHeight >= 0) {
                    setLineHeight(lineHeight);
                }
            }
        }
    }

    /**
     * {@link TypedArray}에서 후보 인덱스를 차례로 읽어, 처음으로 얻은 0 이상의 값을 반환하는 메소드
     *
     * 테마 attribute를 가리키는 값은 테마에서 한 번 더 해석한다.
     *
     * @param context   테마 attribute를 해석하기 위한 Context
     * @param typedArray    {@link Resources.Theme#obtainStyledAttributes(AttributeSet, int[], int, int)} 로 획득된 TypedArray
     * @param candidateIds  읽어볼 인덱스 후보 리스트 (가변인자)
     * @return  읽은 값 (픽셀 단위), 실패시 {@code -1} 이 반환된다.
     */
    public static int readLineHeight(Context context, TypedArray typedArray, int... candidateIds) {
        int lineHeight = -1;

        // Stops at the first non-negative result. An empty candidate list returns -1.
        for (int i = 0, l = candidateIds.length; lineHeight < 0 && i < l; ++i) {
            int id = candidateIds[i];

            TypedValue value = new TypedValue();
            if (!typedArray.getValue(id, value)) {
                // empty value
                lineHeight = -1;
            } else if (value.type != TypedValue.TYPE_ATTRIBUTE) {
                // resolved value by typedArray
                lineHeight = typedArray.getDimensionPixelSize(id, -1);
            } else {
                // the value points to a theme attribute, resolve it from the theme
                TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { value.data } );
                lineHeight = a.getDimensionPixelSize(0, -1);
                a.recycle();
            }
        }

        return lineHeight;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // Runs after the base appearance, so the line height read from resId is the last one set.
        super.setTextAppearance(context, resId);

        if (!Logger2.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            // lineHeight 비활성화 상태
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(resId, StyleableIds.textAppearanceAttrs);

        int lineHeight = readLineHeight(getContext(), a, 1, 2);
        a.recycle();

        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
