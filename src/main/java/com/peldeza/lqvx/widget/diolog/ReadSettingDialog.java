/*
 * Bottom settings dialog for the reader. The layout is set and then ButterKnife binds the views.
 * Each time the dialog shows, onStart reflects the saved Config into the selections, and user
 * choices go to a SettingListener. Background, typeface and page mode are written to Config here,
 * while spacing and font size are only forwarded to the listener.
 */
package com.peldeza.lqvx.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.utils.Config;

import java.util.Arrays;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/** Reader settings at the bottom; each choice is saved in Config and applied at once. */
public class ReadSettingDialog extends Dialog {
    /**
     * The order must match the radio buttons in rg_text_typeface, because the listener and onStart
     * both convert between a name and a child index.
     */
    private static final List<String> TYPEFACES = Arrays.asList("default", "qihei", "katong", "fanti");

    @BindView(R.id.text_size_value) TextView mTextSizeValue;
    @BindView(R.id.rg_text_typeface) RadioGroup mRgTypeface;
    @BindView(R.id.rg_page_animation) RadioGroup mRgPageAnimation;
    @BindView(R.id.iv_bg_one) ImageView mBgOne;
    @BindView(R.id.iv_bg_two) ImageView mBgTwo;
    @BindView(R.id.iv_bg_three) ImageView mBgThree;
    @BindView(R.id.iv_bg_four) ImageView mBgFour;
    @BindView(R.id.iv_bg_five) ImageView mBgFive;
    @BindView(R.id.iv_bg_six) ImageView mBgSix;
    @BindView(R.id.rb_typeface_default) RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei) RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_katong) RadioButton mTypefaceKatong;
    @BindView(R.id.rb_typeface_fanti) RadioButton mTypefaceFanti;
    @BindView(R.id.iv_space_one) ImageView mSpaceOne;
    @BindView(R.id.iv_space_two) ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three) ImageView mSpaceThree;
    @BindView(R.id.rb_simulation) RadioButton rbSimulation;
    @BindView(R.id.rb_cover) RadioButton rbCover;
    @BindView(R.id.rb_slide) RadioButton rbSlide;
    @BindView(R.id.rb_none) RadioButton rbNone;

    private final Config mConfig = Config.getInstance();
    /**
     * A view's position in these lists is the value passed on: the background type directly, and
     * spacing through mSpaceValues.
     */
    private final List<ImageView> mBgs, mSpaces;
    /**
     * Must stay ascending, because onStart finds the saved spacing with binarySearch; a value not
     * in the array gives a negative index and selects no spacing view.
     */
    private final int[] mSpaceValues = {Config.dp(5), Config.dp(10), Config.dp(16)};
    private SettingListener mListener;

    public ReadSettingDialog(Context context) {
        super(context);
        // The content view must exist before ButterKnife.bind, which looks the annotated views up
        // in it.
        bottom(this, R.layout.dialog_read_setting);
        ButterKnife.bind(this);
        mBgs = Arrays.asList(mBgOne, mBgTwo, mBgThree, mBgFour, mBgFive, mBgSix);
        mSpaces = Arrays.asList(mSpaceOne, mSpaceTwo, mSpaceThree);
        // Only a choice that differs from Config applies (onStart checks the saved one).
        mRgTypeface.setOnCheckedChangeListener((group, id) -> {
            // The checked button's position among the group's children picks the name, e.g. the
            // third child gives katong.
            String name = TYPEFACES.get(group.indexOfChild(group.findViewById(id)));
            if (!name.equals(mConfig.getTypeface())) {
                mConfig.setTypeface(name);
                mListener.changeBookTypeface(typeface(name));
            }
        });
        mRgPageAnimation.setOnCheckedChangeListener((group, id) -> {
            // The child's index is itself the mode number stored and passed on.
            int mode = group.indexOfChild(group.findViewById(id));
            if (mode != mConfig.getPageMode()) {
                mConfig.setPageMode(mode);
                mListener.changePageMode(mode);
            }
        });
    }

    /** A dialog without title, full width at the bottom of the screen. */
    static void bottom(Dialog dialog, int layout) {
        // requestWindowFeature has to run before setContentView; Android rejects it once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.white);
        // Full width with wrap-content height makes the sheet span the screen and only as tall as
        // its layout.
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    /** Built-in families for default, qihei (bold sans), katong (casual), fanti (serif). */
    public static Typeface typeface(String name) {
        // Any name not listed, including default, falls back to Typeface.DEFAULT.
        return "qihei".equals(name) ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                : "katong".equals(name) ? Typeface.create("casual", Typeface.NORMAL)
                : "fanti".equals(name) ? Typeface.SERIF : Typeface.DEFAULT;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so reopening reflects values changed since the dialog was built.
        select(mBgs, mConfig.getBookBgType());
        select(mSpaces, Arrays.binarySearch(mSpaceValues, mConfig.getFontSpace()));
        mTextSizeValue.setText(String.valueOf(mConfig.getFontSize()));
        mRgTypeface.check(mRgTypeface.getChildAt(TYPEFACES.indexOf(mConfig.getTypeface())).getId());
        mRgPageAnimation.check(mRgPageAnimation.getChildAt(mConfig.getPageMode()).getId());
    }

    private static void select(List<ImageView> views, int index) {
        // Selects exactly the view at index and clears the rest; an index outside the list clears
        // them all.
        for (int i = 0; i < views.size(); i++) views.get(i).setSelected(i == index);
    }

    @OnClick({R.id.iv_bg_one, R.id.iv_bg_two, R.id.iv_bg_three, R.id.iv_bg_four, R.id.iv_bg_five, R.id.iv_bg_six,
            R.id.iv_space_one, R.id.iv_space_two, R.id.iv_space_three, R.id.text_size_reduce, R.id.text_size_add})
    public void onViewClicked(View view) {
        // The clicked view is matched against the bound lists; when both indices are -1, it is one
        // of the text size buttons.
        int bg = mBgs.indexOf(view), space = mSpaces.indexOf(view);
        if (bg >= 0) {
            mConfig.setBookBgType(bg);
            select(mBgs, bg);
            mListener.changeBookBg(bg);
        } else if (space >= 0) {
            select(mSpaces, space);
            // Config is not updated here, and onStart selects from Config.getFontSpace, so the
            // value has to be stored on the listener side to show next time.
            mListener.changeFontSpace(mSpaceValues[space]);
        } else {
            // 2 px a step, between 12 and 40 dp.
            int size = mConfig.getFontSize() + (view.getId() == R.id.text_size_add ? 2 : -2);
            // A step that would leave the range is dropped without feedback, e.g. at exactly
            // Config.dp(40) adding is ignored. The base is Config's size, not the displayed text.
            if (size >= Config.dp(12) && size <= Config.dp(40)) {
                mTextSizeValue.setText(String.valueOf(size));
                mListener.changeFontSize(size);
            }
        }
    }

    /**
     * Required before any choice is made, since every handler calls the listener directly.
     */
    public void setSettingListener(SettingListener listener) {
        mListener = listener;
    }

    /**
     * Values arrive resolved: a Typeface object, pixel sizes, and index-based background and page
     * mode numbers.
     */
    public interface SettingListener {
        void changeBookBg(int type);

        void changeBookTypeface(Typeface typeface);

        void changeFontSize(int fontSize);

        void changeFontSpace(int fontSpace);

        void changePageMode(int pageModel);
    }
}
