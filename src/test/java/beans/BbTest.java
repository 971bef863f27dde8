/*
 * Tests Bb against a mocked FacesContext whose view root reports a chosen locale; each test opens
 * a bean with a locale, then checks the title and price shown and whether the view root's locale
 * was changed.
 */
package beans;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Locale;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import org.junit.Before;
import org.junit.Test;

public class BbTest {
    private final UIViewRoot root = mock(UIViewRoot.class);

    @Before
    public void setUp() {
        FacesContext context = mock(FacesContext.class);
        when(context.getViewRoot()).thenReturn(root);
        // The anonymous subclass exists only to reach the protected static setCurrentInstance, so
        // FacesContext.getCurrentInstance() returns the mock.
        new FacesContextWrapper(context) {
            {
                setCurrentInstance(getWrapped());
            }
        };
    }

    private Bb open(Locale locale) {
        when(root.getLocale()).thenReturn(locale);
        Bb bb = new Bb();
        bb.init();
        return bb;
    }

    @Test
    public void openShowsBrowserLanguageAndWidensIt() {
        Bb bb = open(Locale.GERMAN);
        assertEquals("Beschreibende JavaEE", bb.getTitle());
        assertEquals(Integer.valueOf(27), bb.getPrice());
        verify(root).setLocale(Locale.GERMANY);
    }

    @Test
    public void switchShowsChosenLanguage() {
        Bb bb = open(Locale.JAPAN);
        bb.setLocale("en_US");
        assertEquals("Descriptive JavaEE", bb.getTitle());
        assertEquals(Integer.valueOf(24), bb.getPrice());
        verify(root).setLocale(Locale.US);
    }

    @Test
    public void countryLocaleStaysAndUnknownSwitchIsIgnored() {
        Bb bb = open(Locale.JAPAN);
        bb.setLocale("fr_FR");
        assertEquals("わかりやすいJavaEE", bb.getTitle());
        assertEquals(Integer.valueOf(3200), bb.getPrice());
        // never() covers the whole test, init included, so a locale that already has a country
        // must not be rewritten either.
        verify(root, never()).setLocale(any());
    }
}
