/*
 * Registered as a context-available listener, it runs the one-time Hilt injection step for one of
 * three activities once a context exists. The type chosen at construction picks the branch: 0 for
 * the saved doc video activity, 1 for the flash card activity, and any other value for the
 * congratulation screen. Each branch sets the activity's injected flag first, so later callbacks
 * do nothing, then casts the generated component to that screen's component type.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.FlashCardComponent;
import com.valmerix.ui.Hilt_FlashCardActivityNew;
import com.valmerix.ui.activities.CongratulationComponent;
import com.valmerix.ui.activities.CongratulationScreenActivity;
import com.valmerix.ui.activities.Hilt_CongratulationScreenActivity;

public final class HiltActivityInjector implements OnContextAvailableListener
{
    /**
     * Any value other than 0 and 1 falls to the congratulation branch, so the activity must then
     * be that screen's Hilt_ subclass.
     */
    public final int type;
    public final AppCompatActivity activity;

    /**
     * The activity must be the Hilt_ subclass matching type. Otherwise onContextAvailable throws
     * ClassCastException.
     */
    public HiltActivityInjector(AppCompatActivity activity, int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        // the generated components inject nothing into these activities; only the component is checked
        switch (type)
        {
            case 0:
                Hilt_SavedDocVideoActivity hiltAct = (Hilt_SavedDocVideoActivity) activity;
                // The flag is set before the component is fetched, so a second callback on the
                // same activity skips this branch even if the first one threw.
                if (!hiltAct.injected) {
                    hiltAct.injected = true;
                    // The cast throws ClassCastException if the component built for this activity
                    // is of another type.
                    SavedDocVideoComponent savedDocComponent = (SavedDocVideoComponent) hiltAct.generatedComponent();
                    SavedDocVideoActivity savedDocTarget = (SavedDocVideoActivity) hiltAct;
                    // getClass throws NullPointerException when generatedComponent returned null.
                    savedDocComponent.getClass();
                }
                break;
            case 1:
                Hilt_FlashCardActivityNew hiltAct1 = (Hilt_FlashCardActivityNew) activity;
                if (!hiltAct1.injected) {
                    hiltAct1.injected = true;
                    FlashCardComponent flashCardComponent = (FlashCardComponent) hiltAct1.generatedComponent();
                    FlashCardActivityNew flashCardTarget = (FlashCardActivityNew) hiltAct1;
                    flashCardComponent.getClass();
                }
                break;
            default:
                Hilt_CongratulationScreenActivity hiltAct2 = (Hilt_CongratulationScreenActivity) activity;
                if (!hiltAct2.injected) {
                    hiltAct2.injected = true;
                    CongratulationComponent congratulationComponent = (CongratulationComponent) hiltAct2.generatedComponent();
                    Hilt_CongratulationScreenActivity congratulationTarget = hiltAct2;
                    congratulationComponent.getClass();
                }
                break;
        }
    }
}
