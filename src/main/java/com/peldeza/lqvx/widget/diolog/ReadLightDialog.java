/*
 * Bottom-sheet brightness dialog. It seeds a slider and two checkboxes from Config and forwards
 * user changes to a single listener without writing Config itself. Slider progress maps to a 0..1
 * light value by dividing by 100.
 */
package com.peldeza.lqvx.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.utils.Config;

/** Brightness slider, follow-the-system and eye-care switches; starts from Config. */
public class ReadLightDialog extends Dialog {
    private OnLightChangeListener mListener;

    public ReadLightDialog(Context context) {
        super(context);
        ReadSettingDialog.bottom(this, R.layout.dialog_read_light);
        Config config = Config.getInstance();
        SeekBar light = findViewById(R.id.sb_light);
        CheckBox system = findViewById(R.id.cb_system);
        CheckBox eye = findViewById(R.id.cb_eye);
        // This is the inverse of progress / 100f below, e.g. a stored 0.35 becomes progress 35.
        light.setProgress((int) (config.getLight() * 100));
        system.setChecked(config.isSystemLight());
        eye.setChecked(config.isEyeLight());
        light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips programmatic progress changes, so only drags report a new light.
                if (fromUser) {
                    // The unchecking on the next line also fires the checkbox listener, so
                    // isSystem(false) follows the new light value.
                    mListener.onLightChange(progress / 100f);
                    system.setChecked(false); // the slider takes over from the system
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // These listeners attach after the checkboxes are seeded, so the initial states from
        // Config are not reported.
        system.setOnCheckedChangeListener((button, checked) -> mListener.isSystem(checked));
        eye.setOnCheckedChangeListener((button, checked) -> mListener.isEye(checked));
    }

    public void setOnLightChangeListener(OnLightChangeListener listener) {
        mListener = listener;
    }

    public interface OnLightChangeListener {
        void onLightChange(float light);

        void isSystem(boolean isSystem);

        void isEye(boolean isOpen);
    }
}
