/* Stand-in for the unserved library RangeSeekBar (package com.jaygoo.widget): the listener of
   RangeSeekBar. isFromUser is true while a finger drags a thumb, false for values set by code and
   for the snap to a step after the finger lifts. */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
