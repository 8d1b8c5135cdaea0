/*
 * An empty dialog fragment annotated with the quit-team layout id; it declares no members of its
 * own.
 */
package com.bravatro.hanhan.team.dialog;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_quit_team)
public class QuitTeamDialog extends AppCompatDialogFragment{

}
