// Plain stand-in for Material's MaterialCalendar selector state (MaterialCalendar is final and its setSelector
// package-private): selector is the shown selector (1 days, 2 years), setSelector switches it. The real calendar
// handles its own toggle.
package material;

public class CalendarSelectorState {
    public int selector = 1;

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
