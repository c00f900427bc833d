package app.ui.featured.adapter;

/**
 * Trending movie row on the home screen: the compact movie row (MovieCompactAdapter). Every item is
 * treated as a movie and opens movie details; HomeThirdSectionObserver assigns movies.
 */
public class SectionAdapterSeven extends MovieCompactAdapter {
}
