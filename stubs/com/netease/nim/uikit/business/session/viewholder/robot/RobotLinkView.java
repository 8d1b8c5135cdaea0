// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the view of a link element in a robot reply; its text is what the user saw.
package com.netease.nim.uikit.business.session.viewholder.robot;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;

public class RobotLinkView extends AppCompatTextView {
    private final LinkElement element;

    public RobotLinkView(Context context, LinkElement element, CharSequence showContent) {
        super(context);
        this.element = element;
        setText(showContent);
    }

    public LinkElement getElement() {
        return element;
    }

    public String getShowContent() {
        return getText().toString();
    }
}
