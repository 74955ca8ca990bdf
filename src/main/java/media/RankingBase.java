package media;

/** The player whose events a metrics listener receives. */
public interface RankingBase {
}
