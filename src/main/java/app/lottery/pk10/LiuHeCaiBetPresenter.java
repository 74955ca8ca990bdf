/*
 * Builds the choices for a 49-number lottery betting screen and sends them to the view.
 * loadBetOptions picks a branch from the lottery type's ordinal and fills a fresh DataContainer
 * with BetRecord entries. Each entry gets a label and odds, plus either a color from randomColor,
 * a numbers object, or a chain built through UiHelpers.addChildNode. The filled container is then
 * passed to the inherited mView, cast to LiuHeCaiLotteryBetFragment. Nothing is stored between
 * calls, so every call builds and sends a brand-new container.
 */
package app.lottery.pk10;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;

import java.util.Random;

import app.crash.UiHelpers;
import app.lottery3.BetRecord;
import app.lottery3.DataContainer;
import app.lottery3.LotteryType;
import view.BetView;

/**
 * Declares no fields of its own and depends on the inherited mView being a
 * LiuHeCaiLotteryBetFragment; any other view type makes every branch that reaches setupBetChoices
 * throw ClassCastException.
 */
public final class LiuHeCaiBetPresenter extends BasePresenter {

    /**
     * Picks one of three color names at random for a number cell. A new Random is created on each
     * call, so no random state is shared between calls or threads.
     */
    public static String randomColor() {
        // The empty initial value can't be returned: nextInt(3) yields 0 to 2, and adding 1 gives
        // exactly the three cases below.
        String color = "";
        // For example, nextInt(3) returning 1 becomes 2 and selects "blue"; returning 0 becomes 1
        // and selects "red".
        switch (new Random().nextInt(3) + 1) {
            case 1:
                color = "red";
                break;
            case 2:
                color = "blue";
                break;
            case 3:
                color = "green";
                break;
        }
        return color;
    }

    /**
     * Has fifteen branches, for ordinals 0 to 14, and each one ends by calling setupBetChoices
     * exactly once. Any other ordinal falls to default and the view gets nothing. A null
     * lotteryType throws NullPointerException at ordinal(). Because the switch uses ordinals,
     * reordering or inserting LotteryType constants silently moves every branch below to a
     * different type.
     */
    public final void loadBetOptions(LotteryType lotteryType) {
        // cases follow the declaration order of LotteryType
        switch (lotteryType.ordinal()) {
            // Ordinal 0 gives one record per number from 1 to 49, each with odds 49 and a random
            // color.
            case 0:
                DataContainer zhengMaDingWei = new DataContainer();
                // The loop runs 49 times, for i = 1 through 49 inclusive, so labels run "1" to
                // "49" with no "0".
                for (int i = 1; i <= 49; i++) {
                    BetRecord mItem = new BetRecord();
                    mItem.setOdds(49);
                    // i + "" turns the int into its decimal text; for example, i = 7 gives the
                    // label "7".
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    zhengMaDingWei.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(zhengMaDingWei);
                // Every branch must end in break; without it control would fall into the next
                // case, build a second container and call setupBetChoices again, overwriting what
                // was just sent.
                break;
            // Ordinal 1 gives twelve records with zodiac labels; each carries its own numbers
            // object instead of a color.
            case 1:
                DataContainer lianMa = new DataContainer();

                // root through root11 are declared here and reused by ordinals 8 and 10. Java
                // scopes them to the whole switch block, but their initial assignment only runs on
                // this path, so later cases must assign each one before reading it, as they do.
                BetRecord root = new BetRecord();
                root.setLabel("鼠");
                // Odds are 1.92 for every record in this branch except the fourth, which uses
                // 1.76.
                root.setOdds(1.92);
                // The integer argument differs per record. Across ordinals 1, 8 and 10, each value
                // from 0 to 29 is passed to LotteryNumberSamples exactly once: here 10, 21, 29, 0,
                // 1 and 2, with the rest split between the other two branches.
                root.setNumbers(new LotteryNumberSamples(this, 10));

                BetRecord root1 = new BetRecord();
                root1.setLabel("牛");
                root1.setOdds(1.92);
                root1.setNumbers(new LotteryNumberSamples(this, 21));

                BetRecord root2 = new BetRecord();
                root2.setLabel("虎");
                root2.setOdds(1.92);
                root2.setNumbers(new LotteryNumberSamples(this, 29));

                BetRecord root3 = new BetRecord();
                root3.setLabel("兔");
                root3.setOdds(1.76);
                // The fourth through ninth records use PlayItemList instead of
                // LotteryNumberSamples, with arguments 0 to 5 in order. Changing which constructor
                // a record uses changes the type of its numbers object.
                root3.setNumbers(new PlayItemList(this, 0));

                BetRecord root4 = new BetRecord();
                root4.setLabel("龙");
                root4.setOdds(1.92);
                root4.setNumbers(new PlayItemList(this, 1));

                BetRecord root5 = new BetRecord();
                root5.setLabel("蛇");
                root5.setOdds(1.92);
                root5.setNumbers(new PlayItemList(this, 2));

                BetRecord root6 = new BetRecord();
                root6.setLabel("马");
                root6.setOdds(1.92);
                root6.setNumbers(new PlayItemList(this, 3));

                BetRecord root7 = new BetRecord();
                root7.setLabel("羊");
                root7.setOdds(1.92);
                root7.setNumbers(new PlayItemList(this, 4));

                BetRecord root8 = new BetRecord();
                root8.setLabel("猴");
                root8.setOdds(1.92);
                root8.setNumbers(new PlayItemList(this, 5));

                BetRecord root9 = new BetRecord();
                root9.setLabel("鸡");
                root9.setOdds(1.92);
                root9.setNumbers(new LotteryNumberSamples(this, 0));

                BetRecord root10 = new BetRecord();
                root10.setLabel("狗");
                root10.setOdds(1.92);
                root10.setNumbers(new LotteryNumberSamples(this, 1));


                BetRecord root11 = new BetRecord();
                root11.setLabel("猪");
                root11.setOdds(1.92);
                root11.setNumbers(new LotteryNumberSamples(this, 2));

                // Records are added in the order they were built, so their place in the container
                // follows the order of these calls rather than the root numbering.
                lianMa.getItems().add(root);
                lianMa.getItems().add(root1);
                lianMa.getItems().add(root2);
                lianMa.getItems().add(root3);
                lianMa.getItems().add(root4);
                lianMa.getItems().add(root5);
                lianMa.getItems().add(root6);
                lianMa.getItems().add(root7);
                lianMa.getItems().add(root8);
                lianMa.getItems().add(root9);
                lianMa.getItems().add(root10);
                lianMa.getItems().add(root11);


                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(lianMa);
                break;

            // Ordinal 2 builds twenty labelled records. The first is made directly, and the other
            // nineteen come from chained addChildNode calls. Odds are 1.99 apart from the six
            // entries with odds from 1.901 to 1.97.
            case 2:
                DataContainer teMa = new DataContainer();
                // type1 to type20 are also visible to later cases, which reassign the ones they
                // use. Any case that reads one must assign it first, because only this branch
                // initialises them.
                String type1 = "特单";
                String type2 = "特双";
                String type3 = "特大";
                String type4 = "特小";
                String type5 = "特合单";
                String type6 = "特合双";
                String type7 = "特合大";
                String type8 = "特合小";
                String type9 = "特尾大";
                String type10 = "特尾小";
                String type11 = "特天肖";
                String type12 = "特地肖";
                String type13 = "特前肖";
                String type14 = "特后肖";
                String type15 = "特家肖";
                String type16 = "特野肖";
                String type17 = "总单";
                String type18 = "总双";
                String type19 = "总大";
                String type20 = "总小";

                // mItem is declared here but reused by every later case; those cases create a new
                // BetRecord or assign one before touching it, which Java requires since this
                // initialiser doesn't run when the switch jumps straight to them.
                BetRecord mItem = new BetRecord();
                mItem.setLabel(type1);
                mItem.setOdds(1.99);

                // Each call takes the current mItem plus the next label and odds, and its return
                // value becomes the mItem passed to the next call. The order of these calls
                // therefore fixes the order of the chain.
                mItem = UiHelpers.addChildNode(teMa, mItem, type2, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type3, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type4, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type5, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type6, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type7, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type8, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type9, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type10, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type11, 1.91);
                mItem = UiHelpers.addChildNode(teMa, mItem, type12, 1.96);
                mItem = UiHelpers.addChildNode(teMa, mItem, type13, 1.901);
                mItem = UiHelpers.addChildNode(teMa, mItem, type14, 1.97);
                mItem = UiHelpers.addChildNode(teMa, mItem, type15, 1.96);
                mItem = UiHelpers.addChildNode(teMa, mItem, type16, 1.91);
                mItem = UiHelpers.addChildNode(teMa, mItem, type17, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type18, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type19, 1.99);
                mItem = UiHelpers.addChildNode(teMa, mItem, type20, 1.99);
                // Only the record returned by the last addChildNode call is added to the container
                // here. Dropping this line leaves that final record out of what this method itself
                // adds.
                teMa.getItems().add(mItem);

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(teMa);
                break;

            // Ordinal 3 repeats the 1-to-49 color grid of ordinal 0, but every record gets odds
            // 8.029.
            case 3:
                DataContainer yiXiaoYiSe = new DataContainer();

                for (int i = 1; i <= 49; i++) {
                    // A fresh BetRecord is needed on each pass; reusing one instance would add the
                    // same object 49 times, and its last label and color would show for all of
                    // them.
                    mItem = new BetRecord();
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    mItem.setOdds(8.029);
                    yiXiaoYiSe.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(yiXiaoYiSe);
                break;

            // Ordinal 4 is the same 49-number grid, with odds 47 on every record.
            case 4:
                DataContainer yiXiaoBuZhong = new DataContainer();

                for (int i = 1; i <= 49; i++) {
                    mItem = new BetRecord();
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    mItem.setOdds(47);
                    yiXiaoBuZhong.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(yiXiaoBuZhong);
                break;

            // Ordinal 5 builds a chain of thirteen labels through twelve addChildNode calls. The
            // first ten use odds 1.99, and the last three use 2.78, 2.859 and 2.859.
            case 5:
                DataContainer touWeiShu = new DataContainer();
                // Only type1 to type13 are reassigned here and only those are read; type14 to
                // type20 are untouched and unused in this branch.
                type1 = "单";
                type2 = "双";
                type3 = "大";
                type4 = "小";
                type5 = "合单";
                type6 = "合双";
                type7 = "合大";
                type8 = "合小";
                type9 = "尾大";
                type10 = "尾小";
                type11 = "红波";
                type12 = "绿波";
                type13 = "蓝波";

                mItem = new BetRecord();
                mItem.setLabel(type1);
                mItem.setOdds(1.99);

                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type2, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type3, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type4, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type5, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type6, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type7, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type8, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type9, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type10, 1.99);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type11, 2.78);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type12, 2.859);
                mItem = UiHelpers.addChildNode(touWeiShu, mItem, type13, 2.859);
                // As in ordinal 2, the chain's final returned record is the one this line adds.
                touWeiShu.getItems().add(mItem);
                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(touWeiShu);
                break;

            // Ordinal 6 uses the same thirteen labels as ordinal 5 in the same order, but the
            // first ten have odds 1.97 and the last three have 2.7, 2.859 and 2.859.
            case 6:
                DataContainer seboJing = new DataContainer();
                type1 = "单";
                type2 = "双";
                type3 = "大";
                type4 = "小";
                type5 = "合单";
                type6 = "合双";
                type7 = "合大";
                type8 = "合小";
                type9 = "尾大";
                type10 = "尾小";
                type11 = "红波";
                type12 = "绿波";
                type13 = "蓝波";

                mItem = new BetRecord();
                mItem.setLabel(type1);
                mItem.setOdds(1.97);

                mItem = UiHelpers.addChildNode(seboJing, mItem, type2, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type3, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type4, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type5, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type6, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type7, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type8, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type9, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type10, 1.97);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type11, 2.7);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type12, 2.859);
                mItem = UiHelpers.addChildNode(seboJing, mItem, type13, 2.859);
                seboJing.getItems().add(mItem);
                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(seboJing);
                break;

            // Ordinal 7 builds the 1-to-49 color grid with odds set to 0 on each record.
            case 7:
                DataContainer dingWei = new DataContainer();
                for (int i = 1; i <= 49; i++) {
                    mItem = new BetRecord();
                    mItem.setOdds(0);
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    dingWei.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(dingWei);
                break;

            // Ordinal 8 reuses the twelve zodiac labels from ordinal 1. It has odds 4.119
            // throughout except 3.319 on the fourth record, and every record uses
            // LotteryNumberSamples.
            case 8:
                DataContainer zhengCQX = new DataContainer();

                root = new BetRecord();
                root.setLabel("鼠");
                root.setOdds(4.119);
                // The arguments here are 3 through 15 with 10 skipped, because ordinal 1 already
                // passes 10.
                root.setNumbers(new LotteryNumberSamples(this, 3));

                root1 = new BetRecord();
                root1.setLabel("牛");
                root1.setOdds(4.119);
                root1.setNumbers(new LotteryNumberSamples(this, 4));

                root2 = new BetRecord();
                root2.setLabel("虎");
                root2.setOdds(4.119);
                root2.setNumbers(new LotteryNumberSamples(this, 5));

                root3 = new BetRecord();
                root3.setLabel("兔");
                root3.setOdds(3.319);
                root3.setNumbers(new LotteryNumberSamples(this, 6));

                root4 = new BetRecord();
                root4.setLabel("龙");
                root4.setOdds(4.119);
                root4.setNumbers(new LotteryNumberSamples(this, 7));

                root5 = new BetRecord();
                root5.setLabel("蛇");
                root5.setOdds(4.119);
                root5.setNumbers(new LotteryNumberSamples(this, 8));

                root6 = new BetRecord();
                root6.setLabel("马");
                root6.setOdds(4.119);
                root6.setNumbers(new LotteryNumberSamples(this, 9));

                root7 = new BetRecord();
                root7.setLabel("羊");
                root7.setOdds(4.119);
                root7.setNumbers(new LotteryNumberSamples(this, 11));

                root8 = new BetRecord();
                root8.setLabel("猴");
                root8.setOdds(4.119);
                root8.setNumbers(new LotteryNumberSamples(this, 12));

                root9 = new BetRecord();
                root9.setLabel("鸡");
                root9.setOdds(4.119);
                root9.setNumbers(new LotteryNumberSamples(this, 13));

                root10 = new BetRecord();
                root10.setLabel("狗");
                root10.setOdds(4.119);
                root10.setNumbers(new LotteryNumberSamples(this, 14));


                root11 = new BetRecord();
                root11.setLabel("猪");
                root11.setOdds(4.119);
                root11.setNumbers(new LotteryNumberSamples(this, 15));

                // Add order again matches build order, root first and root11 last.
                zhengCQX.getItems().add(root);
                zhengCQX.getItems().add(root1);
                zhengCQX.getItems().add(root2);
                zhengCQX.getItems().add(root3);
                zhengCQX.getItems().add(root4);
                zhengCQX.getItems().add(root5);
                zhengCQX.getItems().add(root6);
                zhengCQX.getItems().add(root7);
                zhengCQX.getItems().add(root8);
                zhengCQX.getItems().add(root9);
                zhengCQX.getItems().add(root10);
                zhengCQX.getItems().add(root11);

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(zhengCQX);
                break;

            // Ordinal 9 is another 1-to-49 color grid with odds 0, built the same way as ordinals
            // 7 and 14.
            case 9:
                DataContainer yiDaoLiuSe = new DataContainer();
                for (int i = 1; i <= 49; i++) {
                    mItem = new BetRecord();
                    mItem.setOdds(0);
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    yiDaoLiuSe.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(yiDaoLiuSe);
                break;

            // Ordinal 10 uses the same twelve labels with odds 11.605 on every record.
            case 10:
                DataContainer zhengTe = new DataContainer();

                root = new BetRecord();
                root.setLabel("鼠");
                root.setOdds(11.605);
                // The arguments run 16 through 28 with 21 skipped, because ordinal 1 already
                // passes 21.
                root.setNumbers(new LotteryNumberSamples(this, 16));

                root1 = new BetRecord();
                root1.setLabel("牛");
                root1.setOdds(11.605);
                root1.setNumbers(new LotteryNumberSamples(this, 17));

                root2 = new BetRecord();
                root2.setLabel("虎");
                root2.setOdds(11.605);
                root2.setNumbers(new LotteryNumberSamples(this, 18));

                root3 = new BetRecord();
                root3.setLabel("兔");
                root3.setOdds(11.605);
                root3.setNumbers(new LotteryNumberSamples(this, 19));

                root4 = new BetRecord();
                root4.setLabel("龙");
                root4.setOdds(11.605);
                root4.setNumbers(new LotteryNumberSamples(this, 20));

                root5 = new BetRecord();
                root5.setLabel("蛇");
                root5.setOdds(11.605);
                root5.setNumbers(new LotteryNumberSamples(this, 22));

                root6 = new BetRecord();
                root6.setLabel("马");
                root6.setOdds(11.605);
                root6.setNumbers(new LotteryNumberSamples(this, 23));

                root7 = new BetRecord();
                root7.setLabel("羊");
                root7.setOdds(11.605);
                root7.setNumbers(new LotteryNumberSamples(this, 24));

                root8 = new BetRecord();
                root8.setLabel("猴");
                root8.setOdds(11.605);
                root8.setNumbers(new LotteryNumberSamples(this, 25));

                root9 = new BetRecord();
                root9.setLabel("鸡");
                root9.setOdds(11.605);
                root9.setNumbers(new LotteryNumberSamples(this, 26));

                root10 = new BetRecord();
                root10.setLabel("狗");
                root10.setOdds(11.605);
                root10.setNumbers(new LotteryNumberSamples(this, 27));


                root11 = new BetRecord();
                root11.setLabel("猪");
                root11.setOdds(11.605);
                root11.setNumbers(new LotteryNumberSamples(this, 28));

                zhengTe.getItems().add(root);
                zhengTe.getItems().add(root1);
                zhengTe.getItems().add(root2);
                zhengTe.getItems().add(root3);
                zhengTe.getItems().add(root4);
                zhengTe.getItems().add(root5);
                zhengTe.getItems().add(root6);
                zhengTe.getItems().add(root7);
                zhengTe.getItems().add(root8);
                zhengTe.getItems().add(root9);
                zhengTe.getItems().add(root10);
                zhengTe.getItems().add(root11);

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(zhengTe);
                break;

            // Ordinal 11 chains just three labels. The first record gets odds 2.78, and the two
            // addChildNode calls use 2.859.
            case 11:
                DataContainer sebo = new DataContainer();
                type1 = "红波";
                type2 = "蓝波";
                type3 = "绿波";

                mItem = new BetRecord();
                mItem.setLabel(type1);
                mItem.setOdds(2.78);

                mItem = UiHelpers.addChildNode(sebo, mItem, type2, 2.859);
                mItem = UiHelpers.addChildNode(sebo, mItem, type3, 2.859);
                sebo.getItems().add(mItem);
                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(sebo);
                break;

            // Ordinal 12 chains fifteen labels. The five "头" entries are 0 to 4, with odds 5 for
            // the first and 4.36 for the rest. The ten "尾" entries are 0 to 9, with odds 11.159
            // for the first and 9.25 for the other nine.
            case 12:
                DataContainer banboHeshu = new DataContainer();
                type1 = "头0";
                type2 = "头1";
                type3 = "头2";
                type4 = "头3";
                type5 = "头4";
                type6 = "尾0";
                type7 = "尾1";
                type8 = "尾2";
                type9 = "尾3";
                type10 = "尾4";
                type11 = "尾5";
                type12 = "尾6";
                type13 = "尾7";
                type14 = "尾8";
                type15 = "尾9";

                // The first record of each chain is always built by hand before any addChildNode
                // call, so its label and odds are set here rather than through the helper.
                mItem = new BetRecord();
                mItem.setLabel(type1);
                mItem.setOdds(5);

                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type2, 4.36);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type3, 4.36);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type4, 4.36);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type5, 4.36);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type6, 11.159);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type7, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type8, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type9, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type10, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type11, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type12, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type13, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type14, 9.25);
                mItem = UiHelpers.addChildNode(banboHeshu, mItem, type15, 9.25);
                banboHeshu.getItems().add(mItem);
                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(banboHeshu);
                break;

            // Ordinal 13 chains sixteen labels in two groups of eight, "单n双m" and then "大n小m",
            // where n + m is always 7. Each group uses the same odds sequence: 231.3, 24.109,
            // 6.45, 3.4, 3.2, 5.56, 19.199, 169.32.
            case 13:
                DataContainer jgzy1 = new DataContainer();
                type1 = "单0双7";
                type2 = "单1双6";
                type3 = "单2双5";
                type4 = "单3双4";
                type5 = "单4双3";
                type6 = "单5双2";
                type7 = "单6双1";
                type8 = "单7双0";
                type9 = "大0小7";
                type10 = "大1小6";
                type11 = "大2小5";
                type12 = "大3小4";
                type13 = "大4小3";
                type14 = "大5小2";
                type15 = "大6小1";
                type16 = "大7小0";
                mItem = new BetRecord();
                mItem.setLabel(type1);
                // The first label's odds, 231.3, is set directly, while the ninth label's matching
                // 231.3 arrives through addChildNode. Editing the first group's odds means
                // changing both this line and the call list to keep the two groups matched.
                mItem.setOdds(231.3);

                mItem = UiHelpers.addChildNode(jgzy1, mItem, type2, 24.109);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type3, 6.45);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type4, 3.4);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type5, 3.2);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type6, 5.56);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type7, 19.199);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type8, 169.32);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type9, 231.3);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type10, 24.109);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type11, 6.45);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type12, 3.4);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type13, 3.2);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type14, 5.56);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type15, 19.199);
                mItem = UiHelpers.addChildNode(jgzy1, mItem, type16, 169.32);
                jgzy1.getItems().add(mItem);

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(jgzy1);
                break;

            // Ordinal 14 is the last handled ordinal and builds the same odds-0 color grid as
            // ordinals 7 and 9.
            case 14:
                DataContainer zhengBuZhong = new DataContainer();

                for (int i = 1; i <= 49; i++) {
                    mItem = new BetRecord();
                    mItem.setOdds(0);
                    mItem.setLabel(i + "");
                    mItem.setColor(randomColor());
                    zhengBuZhong.getItems().add(mItem);
                }

                ((LiuHeCaiLotteryBetFragment) mView).setupBetChoices(zhengBuZhong);

                break;
            // Ordinals outside 0 to 14 end here without building a container or calling the view,
            // so the screen keeps whatever choices it last received.
            default:
                break;
        }

    }
}
