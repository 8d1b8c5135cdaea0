package room.tip.title;

/**
 * The tip row added to the room's message list on entry; MessageView opens the room-title dialog
 * when a tip with this content is clicked.
 */
public class RoomTitleTip {

    private static final String TIP_CONTENT = "点击查看房间玩法";

    public static String getTipContent() {
        return TIP_CONTENT;
    }
}
