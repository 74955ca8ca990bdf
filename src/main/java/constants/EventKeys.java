package constants;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.model8.ActivityMessage;
import app.model8.ChatMessage;
import app.model8.DataMessage;
import app.model8.DataMessage2;
import app.model8.FontColorMessage;
import app.model8.GiftMessage;
import app.model8.LotteryResultMessage;
import app.model8.Message17;
import app.model8.NobleCarMessage;
import app.model8.PayloadMessage;
import app.model8.PlainMessage;
import app.model8.RoomCreatorReturnMessage;
import app.model8.RoomIdMessage;
import app.model8.ShowNumMessage;
import app.model8.SvgaMessage;
import app.model8.TypedDataMessage;
import app.model8.VoteMessage;
import app.model8.VoteMessage2;
import im.LiveFeeMessage;
import message.GiftSendMessage;

/**
 * Shared keys: the preference key of the chosen betting chips, and the model class that each IM
 * custom message type is decoded into.
 */
public final class EventKeys {
    /** Preference key holding the JSON list of chips the user picked. */
    public static final String CHOOSECHIP = "CHOOSECHIP";

    /** IM custom message type -> the ChatMessage subclass its JSON is read into. */
    public static final Map<Integer, Class<? extends ChatMessage>> mapCustomMsgClass;

    static {
        // Several types share a class: 0 and 20 (ChatMessage), 1 and 106 (GiftSendMessage), and
        // 103, 200 and 204 (DataMessage). A type not listed gives null from get, so readers must
        // handle it. Keep the numbers in step with the types the IM side sends.
        Map<Integer, Class<? extends ChatMessage>> map = new HashMap<>();
        map.put(0, ChatMessage.class);
        map.put(1, GiftSendMessage.class);
        map.put(2, VoteMessage.class);
        map.put(7, ShowNumMessage.class);
        map.put(11, RoomCreatorReturnMessage.class);
        map.put(17, Message17.class);
        map.put(18, RoomIdMessage.class);
        map.put(20, ChatMessage.class);
        map.put(40, LiveFeeMessage.class);
        map.put(42, TypedDataMessage.class);
        map.put(80, SvgaMessage.class);
        map.put(81, PlainMessage.class);
        map.put(101, ActivityMessage.class);
        map.put(102, VoteMessage2.class);
        map.put(103, DataMessage.class);
        map.put(104, GiftMessage.class);
        map.put(106, GiftSendMessage.class);
        map.put(107, NobleCarMessage.class);
        map.put(108, FontColorMessage.class);
        map.put(200, DataMessage.class);
        map.put(201, LotteryResultMessage.class);
        map.put(203, DataMessage2.class);
        map.put(204, DataMessage.class);
        map.put(205, PayloadMessage.class);
        // Read-only, so no caller can add or change a mapping at run time.
        mapCustomMsgClass = Collections.unmodifiableMap(map);
    }

    private EventKeys() {
    }
}
