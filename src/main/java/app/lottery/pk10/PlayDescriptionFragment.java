/*
 * Builds the play-description text for one game and hands it to the view. loadDescription picks
 * one of four fixed groups of lines by index: drawing-time lines, intro lines and rule lines. It
 * fills a new GameInfo3 with the first two groups and a new GameRules with the rules. It then
 * passes both to the inherited mView, cast to GamePlayDescriptionFragment, through bindData. That
 * cast throws if mView holds any other kind of view, so this presenter must only be attached to
 * that fragment.
 */
package app.lottery.pk10;

import app.model6.GameInfo3;
import app.model6.GameRules;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;

import java.util.ArrayList;

/**
 * Keeps no fields of its own, so each call to loadDescription builds fresh objects and repeated
 * calls don't affect one another.
 */
public final class PlayDescriptionFragment extends BasePresenter {


    /**
     * The index decides which text group is bound. For example, 0 binds the case 0 lines, 3 binds
     * the case 3 lines, and 4, 99 or -1 all bind the default lines.
     */
    public final void loadDescription(int index) {
        // Both result objects are created before the switch, so bindData always receives non-null
        // objects whichever branch runs.
        GameInfo3 gameInfo = new GameInfo3();
        ArrayList<String> drawing1Time = new ArrayList<String>();
        ArrayList<String> intro1  = new ArrayList<String>();
        GameRules gameRules = new GameRules();
        ArrayList<String> rule1 = new ArrayList<String>();
        ArrayList<String> drawing2Time = new ArrayList<String>();
        ArrayList<String> intro2  = new ArrayList<String>();
        ArrayList<String> rule2 = new ArrayList<String>();
        ArrayList<String> drawing3Time = new ArrayList<String>();
        ArrayList<String> intro3  = new ArrayList<String>();
        ArrayList<String> rule3 = new ArrayList<String>();
        ArrayList<String> drawing4Time = new ArrayList<String>();
        ArrayList<String> intro4  = new ArrayList<String>();
        ArrayList<String> rule4 = new ArrayList<String>();
        ArrayList<String> drawing5Time = new ArrayList<String>();
        ArrayList<String> intro5  = new ArrayList<String>();
        ArrayList<String> rule5 = new ArrayList<String>();
        // Java matches case labels by value, not by their order in the source, so the default
        // placed above case 3 does not capture an index of 3.
        switch (index) {
            case 0:
                drawing1Time.add("00:00-00:00（次日），每5分钟一期，全天288期");
                drawing1Time.add("00:00-00:00（次日），每1分钟一期，全天1440期");
                intro1.add("1.每期从01-10中随机开出10个号码作为当期开奖车号,顺序从左至右。");
                intro1.add("2.PK拾采用排列式玩法。从01-10的自然数中选择一个号码。");
                rule1.add("mollis semper turpis vitae, tempor varius quam. Nulla bibendum dictum dolor sed dignissim. Vivamus nec sagittis lacus, consectetur tincidunt risus. Pro");
                rule1.add(" felis quis dui porttitor, vitae lobortis ex finibus. Maecenas dictum, ipsum eu aliquet sagittis, metus felis porttitor neque, ut lobortis metus");
                // Every branch sets the rules content, drawing time and intro together and then
                // breaks. Without those breaks, a branch would fall through and its values would
                // be overwritten by the next branch's lists.
                gameRules.setContent(rule1);
                gameInfo.setDrawingTime(drawing1Time);
                gameInfo.setGameintro(intro1);
                break;
            case 1:
                drawing2Time.add("00:00-00:00（次日），每3分钟一期，全天480期");
                drawing2Time.add("育电视台一套直播开奖，平台开奖时间：21：35");
                intro2.add("3.先选择投注位置个数，投注数中选择一个号码进行投注。");
                intro2.add("4.所选号码按位置顺序排序组成一组号码，该组号码即为一注PK拾投注号码。");
                rule2.add("mperdiet ut molestie sagittis, euismod in magna. Donec id dui in quam congue ultrices suscipit non est. Integer pulvinar elit id laoreet rhoncus. In ");
                rule2.add(" m quam felis, vitae iaculis lorem pellentesque quis. Praesent non condimentum nisl, at eleifend enim. Sed erat purus, fermentum ac lorem sit amu");
                gameRules.setContent(rule2);
                gameInfo.setDrawingTime(drawing2Time);
                gameInfo.setGameintro(intro2);
                break;
            case 2:
                drawing3Time.add("一期，全天660期（06:00-08:00期间不开奖）");
                drawing3Time.add(":05（次日），每5分钟一期，共50期，全天180期");
                intro3.add("0中随机开出10个号码作为当期开奖车号,顺序从");
                intro3.add("从左至右共有十个投注位置，排列顺序分别为一至十号位置，每个位置可");
                rule3.add("tiam eleifend vel odio vitae eleifend. Etiam aliquet, nisl suscipit tristique vulputate, libero elit tempus neque, quis elementum augue nisl a ");
                rule3.add(". Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Pellentesque habitant morbi tristique senectus et ");
                gameRules.setContent(rule3);
                gameInfo.setDrawingTime(drawing3Time);
                gameInfo.setGameintro(intro3);
                break;
            // Taken for every index other than 0, 1, 2 and 3, including negative values.
            default:
                drawing4Time.add("一0（次日），每1分钟一期，全天144期，全天480期");
                drawing4Time.add("育天660期（06:00-08:00期间不1：35");
                intro4.add("一0（奖，平台开奖时时间：21：35全天480期");
                intro4.add("育天6日），每5分钟一期，共50期，全天");
                rule4.add("ctor nisi ultrices id. Nullam non dui sit amet arcu bibendum sodales at nec ex. Sed condimentum aliquet egestas. In id c");
                rule4.add("end hendrerit nulla, at dignissim tortor porta vitae. Proin mattis tincidunt odio. Phasellus facilisis ut orci nec vestibulum. Vivamus sagittis lacinia dictum. Donec congue enim nunc, sit am");
                gameRules.setContent(rule4);
                gameInfo.setDrawingTime(drawing4Time);
                gameInfo.setGameintro(intro4);
                break;
            // Reached only when index is exactly 3. Its break keeps control from continuing past
            // the end of the switch into anything added later.
            case 3:
                drawing5Time.add("一期，全天660期（06:00-08:003分钟一期，全天480期");
                drawing5Time.add("育电电视台一套直播开奖，平台开奖时时间：21：35");
                intro5.add("0位置个数最少一个、最多十个，在所选位置上从01-10的自然序从");
                intro5.add("从左置，排列顺序分别为一至十号位置，每个位置可可");
                rule5.add("eque, quis elementum augue nisl a urna. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Pellentesque habit");
                rule5.add(" morbi tristique senectus et netus et malesuada fames ac turpis egestas. Nunc enim ex, pharetra id volutpat eu, porttitor a mi. Praesent ");
                gameRules.setContent(rule5);
                gameInfo.setDrawingTime(drawing5Time);
                // Setting the intro is the last step before the break. Once the switch ends,
                // gameInfo and gameRules are complete and are handed to the view in a single
                // bindData call.
                gameInfo.setGameintro(intro5);
                break;
        }
        ((GamePlayDescriptionFragment) mView).bindData(gameInfo, gameRules);
    }
}
