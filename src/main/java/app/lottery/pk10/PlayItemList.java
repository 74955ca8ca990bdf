/*
 * Builds, in its constructor, the row of numbered bet records for one position of the betting
 * grid. Each branch adds records whose labels rise by 12 from a starting number chosen by
 * position. Each record gets a colour from LiuHeCaiBetPresenter.randomColor(). The first record
 * comes from UiHelpers.createBetRecord with the parent presenter. The list is complete as soon as
 * the constructor returns, so callers can read it directly.
 */
package app.lottery.pk10;

import java.util.ArrayList;

import app.crash.UiHelpers;
import app.lottery3.BetRecord;

/**
 * Extends the raw ArrayList type, so the element type is not checked. Callers get Object back and
 * must cast to BetRecord themselves.
 */
public final class PlayItemList extends ArrayList {

    // The first record of each group comes from UiHelpers, the others get fixed labels.
    public PlayItemList(LiuHeCaiBetPresenter parent, int position) {
        // For positions 1 to 5, the first label is 13 minus the position, and each later label
        // adds 12. Position 3, for example, gives 10, 22, 34 and 46, and position 5 gives 8, 20,
        // 32 and 44.
        switch (position) {
            case 1:
            {
                // The braces around each branch give record its own scope, which lets every case
                // declare a variable with the same name.
                BetRecord record = UiHelpers.createBetRecord("12", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                // A new BetRecord is created before each add because the list stores references.
                // Reusing one instance would make every entry the same object with the last label
                // and colour.
                record = new BetRecord();
                record.setLabel("24");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("36");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("48");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            // Returning here ends the constructor, so positions 1 to 5 add exactly four records
            // and never fall into the next case.
            return;
            case 2:
            {
                BetRecord record = UiHelpers.createBetRecord("11", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                record = new BetRecord();
                record.setLabel("23");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("35");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("47");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            return;
            case 3:
            {
                BetRecord record = UiHelpers.createBetRecord("10", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                record = new BetRecord();
                record.setLabel("22");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("34");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("46");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            return;
            case 4:
            {
                BetRecord record = UiHelpers.createBetRecord("9", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                record = new BetRecord();
                record.setLabel("21");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("33");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("45");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            return;
            case 5:
            {
                BetRecord record = UiHelpers.createBetRecord("8", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                record = new BetRecord();
                record.setLabel("20");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("32");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("44");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            return;
            // Covers position 0, anything above 5 and negatives, starting the labels at 1.
            default:
            {
                BetRecord record = UiHelpers.createBetRecord("1", parent);
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);

                record = new BetRecord();
                record.setLabel("13");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("25");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                record = new BetRecord();
                record.setLabel("37");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
                // Only the default branch adds this fifth record, labelled 49, so its list has
                // five entries where the other branches have four.
                record = new BetRecord();
                record.setLabel("49");
                record.setColor(LiuHeCaiBetPresenter.randomColor());
                add(record);
            }
            return;
        }
    }
}
