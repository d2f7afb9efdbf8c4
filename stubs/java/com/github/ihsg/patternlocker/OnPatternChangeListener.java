// Stand-in for PatternLocker's OnPatternChangeListener: follows a pattern being drawn on a
// PatternLockerView. Cells are numbered 0-8, row by row.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {

    /**
     * The finger went down.
     */
    void onStart(PatternLockerView view);

    /**
     * A new cell was hit; hitIndexList holds every cell hit so far, in order.
     */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /**
     * The finger lifted; hitIndexList holds the cells hit, in order.
     */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /**
     * The pattern was cleared with clearHitState().
     */
    void onClear(PatternLockerView view);
}
