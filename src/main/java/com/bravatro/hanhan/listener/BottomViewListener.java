package com.bravatro.hanhan.listener;

/**
 * Taps on the buttons of the room bottom bar (avroom.widget.BottomView), handed to the room screen.
 */
public interface BottomViewListener {

    /** Chat input button. */
    void onSendMsgClick();

    /** Own mic on/off button. */
    void pause();

    /** Emoji button. */
    void onFaceClick();

    /** Gift button. */
    void reset();

    /** More button. */
    void onMoreClick();

    /** Remote sound on/off button. */
    void stop();

    /** Room message button. */
    void refresh();
}
