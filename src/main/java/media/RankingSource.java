package media;

import app.media.util.FlagSet;

/** A player that can tell which track types it currently plays (as a flag set of track types). */
public interface RankingSource extends RankingBase {
    FlagSet flags();
}
