package com.bravatro.hanhan.game_match.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the game-match dialogs: a plain dialog the subclasses fill in onCreate.
 */
public class BaseMatchDialog extends AppCompatDialog {

    public BaseMatchDialog(@NonNull Context context) {
        super(context);
    }
}
