/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.view):
 * a picker of one to three independent lists on the platform's NumberPicker wheels. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Each list gets a wheel showing its items' getPickerViewText() (or toString() for items
 * without one). returnData() hands the chosen positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private NumberPicker[] wheels = new NumberPicker[0];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** One wheel with these items. */
    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** A wheel for each non-null list; the lists do not depend on one another. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelArea.removeAllViews();
        wheels = new NumberPicker[3];
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            if (lists[i] == null) {
                continue;
            }
            NumberPicker wheel = addWheel();
            wheel.setWrapSelectorWheel(false);
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = textOf(lists[i].get(j));
            }
            wheel.setMinValue(0);
            if (texts.length > 0) {
                wheel.setDisplayedValues(texts);
                wheel.setMaxValue(texts.length - 1);
            }
            wheels[i] = wheel;
        }
    }

    /** Hands the positions on the wheels to the OnOptionsSelectListener. */
    public void returnData() {
        int[] positions = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                positions[i] = wheels[i].getValue();
            }
        }
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(positions[0], positions[1], positions[2], null);
        }
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
