/*
 * Abstract base that adds nothing and forwards both constructors to BaccaratGame for the room
 * layouts below.
 */
package app.room.gift;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseRoomLayout extends BaccaratGame {

    public BaseRoomLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public BaseRoomLayout(Context context) {
        super(context);
    }
}
