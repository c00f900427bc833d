package app.ui.featured.adapter;

/**
 * Popular series row on the home screen: the series list (SerieListAdapter). Titles come from
 * getName and rows open series details; HomeFifthSectionObserver assigns movies.
 */
public class SectionAdapterSix extends SerieListAdapter {
}
