/*
 * Builds one group of number labels, chosen by the constructor's index, by chaining calls into
 * UiHelpers with this list passed into every call. Each group starts at a label from 1 to 12 and
 * steps by 12 without passing 49. Every chain runs in a fixed order: one createBetRecord that
 * takes the label provider, one linkNodes for each further label, then a closing linkNode. Every
 * branch of the switch ends in a return, so each instance builds exactly one group.
 */
package app.lottery.pk10;

import java.util.ArrayList;

import app.crash.UiHelpers;
import app.lottery3.BetRecord;

/** Fills itself with the numbers of the group selected by the index. */
public final class LotteryNumberSamples extends ArrayList{

    /**
     * The index picks the group, and the label provider is used only by createBetRecord, which
     * starts each chain. Indexes 1 to 12 map to the start labels 6, 5, 4, 3, 2, 1, 12, 11, 10, 4,
     * 9, 8. Indexes 13 onward reuse the same starts, so several indexes give identical groups; for
     * example, 1, 14 and 27 all start at 6.
     */
    public LotteryNumberSamples(LiuHeCaiBetPresenter labelProvider, int i) {
        // super() has to finish first so that the list exists before this is handed to the helpers
        // below, which get it while the constructor is still running.
        super();
        // Holds the latest node in the chain; each link call gets it as both its first and third
        // argument, and its return value replaces it, so each call works on what the previous call
        // returned.
        BetRecord node;
        // Cases are not in label order: from one index to the next the start label mostly drops by
        // one, wrapping from 1 to 12; for example, index 6 starts at 1 and index 7 at 12.
        switch (i) {
            case 1:
                // Group with start label 6: each further label adds 12 (6, 18, 30, 42); the next
                // step, 54, would pass 49, so the chain stops at four labels.
                node = UiHelpers.createBetRecord("6", labelProvider);
                // This list goes in as the second argument of every link call, so the helpers work
                // on the same list the constructor is building.
                node = UiHelpers.linkNodes(node, this, node, "18");
                node = UiHelpers.linkNodes(node, this, node, "30");
                node = UiHelpers.linkNodes(node, this, node, "42");
                // linkNode takes no label and closes the chain; every case calls it once, after
                // its last labelled step.
                UiHelpers.linkNode(node, this, node);
                // Returning here rather than breaking stops control from reaching later cases or
                // the default; no case falls through into another.
                return;
            case 2:
                node = UiHelpers.createBetRecord("5", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "17");
                node = UiHelpers.linkNodes(node, this, node, "29");
                node = UiHelpers.linkNodes(node, this, node, "41");
                UiHelpers.linkNode(node, this, node);
                return;
            case 3:
                node = UiHelpers.createBetRecord("4", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "16");
                node = UiHelpers.linkNodes(node, this, node, "28");
                node = UiHelpers.linkNodes(node, this, node, "40");
                UiHelpers.linkNode(node, this, node);
                return;
            case 4:
                node = UiHelpers.createBetRecord("3", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "15");
                node = UiHelpers.linkNodes(node, this, node, "27");
                node = UiHelpers.linkNodes(node, this, node, "39");
                UiHelpers.linkNode(node, this, node);
                return;
            case 5:
                node = UiHelpers.createBetRecord("2", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "14");
                node = UiHelpers.linkNodes(node, this, node, "26");
                node = UiHelpers.linkNodes(node, this, node, "38");
                UiHelpers.linkNode(node, this, node);
                return;
            case 6:
                // Start label 1 is the only start whose fifth step stays within 49 (1, 13, 25, 37,
                // 49). So this group and the matching one at index 19 have five labels, and every
                // other group has four.
                node = UiHelpers.createBetRecord("1", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "13");
                node = UiHelpers.linkNodes(node, this, node, "25");
                node = UiHelpers.linkNodes(node, this, node, "37");
                // The extra step for 49 comes before the closing linkNode, in the same order as
                // every other labelled step.
                node = UiHelpers.linkNodes(node, this, node, "49");
                UiHelpers.linkNode(node, this, node);
                return;
            case 7:
                // Index 7 starts at 12, the highest start; 12 + 36 = 48 is its last label because
                // the next step, 60, is past 49.
                node = UiHelpers.createBetRecord("12", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "24");
                node = UiHelpers.linkNodes(node, this, node, "36");
                node = UiHelpers.linkNodes(node, this, node, "48");
                UiHelpers.linkNode(node, this, node);
                return;
            case 8:
                node = UiHelpers.createBetRecord("11", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "23");
                node = UiHelpers.linkNodes(node, this, node, "35");
                node = UiHelpers.linkNodes(node, this, node, "47");
                UiHelpers.linkNode(node, this, node);
                return;
            case 9:
                node = UiHelpers.createBetRecord("10", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "22");
                node = UiHelpers.linkNodes(node, this, node, "34");
                node = UiHelpers.linkNodes(node, this, node, "46");
                UiHelpers.linkNode(node, this, node);
                return;
            case 10:
                // Index 10 builds the same labels as indexes 3 and 16: 4, 16, 28, 40.
                node = UiHelpers.createBetRecord("4", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "16");
                node = UiHelpers.linkNodes(node, this, node, "28");
                node = UiHelpers.linkNodes(node, this, node, "40");
                UiHelpers.linkNode(node, this, node);
                return;
            case 11:
                node = UiHelpers.createBetRecord("9", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "21");
                node = UiHelpers.linkNodes(node, this, node, "33");
                node = UiHelpers.linkNodes(node, this, node, "45");
                UiHelpers.linkNode(node, this, node);
                return;
            case 12:
                node = UiHelpers.createBetRecord("8", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "20");
                node = UiHelpers.linkNodes(node, this, node, "32");
                node = UiHelpers.linkNodes(node, this, node, "44");
                UiHelpers.linkNode(node, this, node);
                return;
            case 13:
                // Starts at 7 and then continues 19, 31, 43. Case 26 and
                // the default build exactly these labels too.
                node = UiHelpers.createBetRecord("7", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "19");
                node = UiHelpers.linkNodes(node, this, node, "31");
                node = UiHelpers.linkNodes(node, this, node, "43");
                UiHelpers.linkNode(node, this, node);
                return;
            // Index 14 starts a second run through the start labels and repeats the group of index
            // 1: 6, 18, 30, 42.
            case 14:
                node = UiHelpers.createBetRecord("6", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "18");
                node = UiHelpers.linkNodes(node, this, node, "30");
                node = UiHelpers.linkNodes(node, this, node, "42");
                UiHelpers.linkNode(node, this, node);
                return;
            case 15:
                node = UiHelpers.createBetRecord("5", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "17");
                node = UiHelpers.linkNodes(node, this, node, "29");
                node = UiHelpers.linkNodes(node, this, node, "41");
                UiHelpers.linkNode(node, this, node);
                return;
            case 16:
                node = UiHelpers.createBetRecord("4", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "16");
                node = UiHelpers.linkNodes(node, this, node, "28");
                node = UiHelpers.linkNodes(node, this, node, "40");
                UiHelpers.linkNode(node, this, node);
                return;
            case 17:
                node = UiHelpers.createBetRecord("3", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "15");
                node = UiHelpers.linkNodes(node, this, node, "27");
                node = UiHelpers.linkNodes(node, this, node, "39");
                UiHelpers.linkNode(node, this, node);
                return;
            case 18:
                node = UiHelpers.createBetRecord("2", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "14");
                node = UiHelpers.linkNodes(node, this, node, "26");
                node = UiHelpers.linkNodes(node, this, node, "38");
                UiHelpers.linkNode(node, this, node);
                return;
            case 19:
                // Index 19 repeats the group of index 6, including the fifth label 49, so it also
                // makes one more link call than the other cases.
                node = UiHelpers.createBetRecord("1", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "13");
                node = UiHelpers.linkNodes(node, this, node, "25");
                node = UiHelpers.linkNodes(node, this, node, "37");
                node = UiHelpers.linkNodes(node, this, node, "49");
                UiHelpers.linkNode(node, this, node);
                return;
            case 20:
                node = UiHelpers.createBetRecord("12", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "24");
                node = UiHelpers.linkNodes(node, this, node, "36");
                node = UiHelpers.linkNodes(node, this, node, "48");
                UiHelpers.linkNode(node, this, node);
                return;
            case 21:
                // Index 21 repeats the group of indexes 4 and 17: 3, 15, 27, 39.
                node = UiHelpers.createBetRecord("3", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "15");
                node = UiHelpers.linkNodes(node, this, node, "27");
                node = UiHelpers.linkNodes(node, this, node, "39");
                UiHelpers.linkNode(node, this, node);
                return;
            case 22:
                node = UiHelpers.createBetRecord("11", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "23");
                node = UiHelpers.linkNodes(node, this, node, "35");
                node = UiHelpers.linkNodes(node, this, node, "47");
                UiHelpers.linkNode(node, this, node);
                return;
            case 23:
                node = UiHelpers.createBetRecord("10", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "22");
                node = UiHelpers.linkNodes(node, this, node, "34");
                node = UiHelpers.linkNodes(node, this, node, "46");
                UiHelpers.linkNode(node, this, node);
                return;
            case 24:
                node = UiHelpers.createBetRecord("9", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "21");
                node = UiHelpers.linkNodes(node, this, node, "33");
                node = UiHelpers.linkNodes(node, this, node, "45");
                UiHelpers.linkNode(node, this, node);
                return;
            case 25:
                node = UiHelpers.createBetRecord("8", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "20");
                node = UiHelpers.linkNodes(node, this, node, "32");
                node = UiHelpers.linkNodes(node, this, node, "44");
                UiHelpers.linkNode(node, this, node);
                return;
            case 26:
                node = UiHelpers.createBetRecord("7", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "19");
                node = UiHelpers.linkNodes(node, this, node, "31");
                node = UiHelpers.linkNodes(node, this, node, "43");
                UiHelpers.linkNode(node, this, node);
                return;
            case 27:
                node = UiHelpers.createBetRecord("6", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "18");
                node = UiHelpers.linkNodes(node, this, node, "30");
                node = UiHelpers.linkNodes(node, this, node, "42");
                UiHelpers.linkNode(node, this, node);
                return;
            case 28:
                node = UiHelpers.createBetRecord("5", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "17");
                node = UiHelpers.linkNodes(node, this, node, "29");
                node = UiHelpers.linkNodes(node, this, node, "41");
                UiHelpers.linkNode(node, this, node);
                return;
            case 29:
                // Index 29 repeats the group of indexes 5 and 18: 2, 14, 26, 38.
                node = UiHelpers.createBetRecord("2", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "14");
                node = UiHelpers.linkNodes(node, this, node, "26");
                node = UiHelpers.linkNodes(node, this, node, "38");
                UiHelpers.linkNode(node, this, node);
                return;
            // Reached by 0, negative indexes and anything above 29. No index is rejected, so an
            // index outside 1 to 29 never throws here and still builds a full chain.
            default:
                node = UiHelpers.createBetRecord("7", labelProvider);
                node = UiHelpers.linkNodes(node, this, node, "19");
                node = UiHelpers.linkNodes(node, this, node, "31");
                node = UiHelpers.linkNodes(node, this, node, "43");
                // Like every other case, the default closes its chain before returning; the list
                // then holds whatever the helper calls left in it.
                UiHelpers.linkNode(node, this, node);
                return;
        }
    }
}
