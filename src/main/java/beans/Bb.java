/*
 * Supplies a book's title and price for the current JSF view locale, per request. One shared book,
 * built once in the static block, holds title and price maps keyed by Locale.toString(). init
 * loads the values for the view locale and widens a bare language locale to its country form;
 * setLocale lets the page switch to one of three country locales.
 */
package beans;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;
import javax.faces.context.FacesContext;
import javax.inject.Named;

@Named @RequestScoped
public class Bb {
    /**
     * setLocale accepts only these; their toString forms, such as de_DE, are the strings it
     * matches.
     */
    private static final Locale[] locales = {Locale.JAPAN, Locale.GERMANY, Locale.US}; 
    private static Book book;
    
    static {
        // Language keys and country keys hold equal values, so lookups work with or without a
        // country.
        Map<String, String> title = new HashMap<>();
        title.put(Locale.JAPANESE.toString(), "わかりやすいJavaEE");
        title.put(Locale.ENGLISH.toString(), "Descriptive JavaEE");
        title.put(Locale.GERMAN.toString(), "Beschreibende JavaEE");
        title.put(Locale.JAPAN.toString(), "わかりやすいJavaEE");
        title.put(Locale.US.toString(), "Descriptive JavaEE");
        title.put(Locale.GERMANY.toString(), "Beschreibende JavaEE");
        
        Map<String, Integer> price = new HashMap<>();
        price.put(Locale.JAPANESE.toString(), 3200);
        price.put(Locale.ENGLISH.toString(), 24);
        price.put(Locale.GERMAN.toString(), 27);
        price.put(Locale.JAPAN.toString(), 3200);
        price.put(Locale.US.toString(), 24);
        price.put(Locale.GERMANY.toString(), 27);
        book = new Book("9784798042169", title, price);
    }
    
    private String title;
    private Integer price;
    
    public void setLocale(String localeStr) {
        for(Locale lo : locales) {
            // Unmatched strings leave the locale, title and price unchanged.
            if (localeStr.equals(lo.toString())) {
                FacesContext.getCurrentInstance().getViewRoot().setLocale(lo);
                title = book.getTitle().get(lo.toString());
                price = book.getPrice().get(lo.toString());
                break;
            }
        }
    }
    
    @PostConstruct
    public void init() {
        Locale locale = FacesContext.getCurrentInstance().getViewRoot().getLocale();
        title = book.getTitle().get(locale.toString());
        price = book.getPrice().get(locale.toString());
        // Example: view locale de yields Beschreibende JavaEE and 27, then becomes de_DE, priced
        // the same.
        if (locale.equals(Locale.JAPANESE)) {
            chgLocale(Locale.JAPAN);
        } else if (locale.equals(Locale.GERMAN)) {
            chgLocale(Locale.GERMANY);
        } else if (locale.equals(Locale.ENGLISH)) {
            chgLocale(Locale.US);
        }
    }
    
    /**
     * Changes only the view root; title and price stay as already loaded.
     */
    public void chgLocale(Locale locale) {
        FacesContext.getCurrentInstance().getViewRoot().setLocale(locale);
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the price
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(Integer price) {
        this.price = price;
    }
    
}
