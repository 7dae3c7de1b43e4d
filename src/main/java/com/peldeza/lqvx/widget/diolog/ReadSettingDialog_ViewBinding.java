/*
 * Connects a ReadSettingDialog to the views of its layout. The constructor looks up each required
 * view by id and stores it in a field of the dialog. For the six background images, the three
 * spacing images and the two text-size buttons, it also attaches a debouncing click listener that
 * forwards to the dialog's single onViewClicked method. Views that get a listener are also kept in
 * this object's own fields so that unbind can detach them later. unbind may run only once after
 * construction; it clears the dialog's view fields, removes the listeners and drops the dialog
 * reference.
 */
package com.peldeza.lqvx.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can call unbind when the
 * dialog's views should be released.
 */
public class ReadSettingDialog_ViewBinding implements Unbinder {
    private ReadSettingDialog target;

    /**
     * Keeps every view that got a click listener, including the two text-size buttons that have no
     * field in the dialog, so unbind can still reach each one to clear its listener.
     */
    private View view2131230904;
    private View view2131230907;
    private View view2131230906;
    private View view2131230903;
    private View view2131230902;
    private View view2131230905;
    private View view2131230926;
    private View view2131230928;
    private View view2131230927;
    private View view2131231125;
    private View view2131231124;

    @UiThread
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        // Searches from the window's decor view, so a view with one of these ids is found anywhere
        // in the dialog's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted description only goes into that error message.
        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);
        // The lookup and the cast are separate steps because the same View is both stored in the
        // dialog and kept here for its listener; the description names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(view, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        view2131230904 = view;
        // A debouncing listener ignores further clicks until the current one has been handled, so
        // a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same method, so onViewClicked has to tell the
                // source apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(view, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        view2131230907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(view, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        view2131230906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(view, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        view2131230903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(view, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        view2131230902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(view, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        view2131230905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(view, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        view2131230926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(view, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        view2131230928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(view, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        view2131230927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
        // The reduce button is never stored in the dialog; its description names only the method,
        // and this object's field is its only reference.
        view = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same wiring as the reduce button: only the listener is bound, and the view is kept
        // solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        view2131231124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadSettingDialog target = this.target;
        // A second call to unbind fails here instead of dereferencing views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any other cleanup, so even if a later step throws, a
        // repeat call still fails at the check above.
        this.target = null;

        // Nulling the dialog's view fields releases its references to the window's views, so they
        // can be collected apart from the dialog.
        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // Each listener captured the final target parameter, so removing it breaks the link from
        // the view back to the dialog; nulling the field afterwards releases the view from this
        // object too.
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131230907.setOnClickListener(null);
        view2131230907 = null;
        view2131230906.setOnClickListener(null);
        view2131230906 = null;
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
        view2131230902.setOnClickListener(null);
        view2131230902 = null;
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
        view2131230926.setOnClickListener(null);
        view2131230926 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131230927.setOnClickListener(null);
        view2131230927 = null;
        // The two text-size buttons are cleared the same way even though the dialog never held
        // them, because their listeners also captured the dialog.
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231124.setOnClickListener(null);
        view2131231124 = null;
    }
}
