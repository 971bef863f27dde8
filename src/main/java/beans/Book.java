/*
 * Holds a book's ISBN plus its title and price maps keyed by locale; the getters return the same
 * map instances the constructor received, with no copying or null checks.
 */
package beans;

import java.util.Map;

public class Book {
    private final String isbn;
    private final Map<String, String> title;
    private final Map<String, Integer> price;

    public Book(String isbn, Map<String, String> title, Map<String, Integer> price) {
        this.isbn = isbn;
        this.title = title;
        this.price = price;
    }

    /**
     * @return the titles by locale
     */
    public Map<String, String> getTitle() {
        return title;
    }

    /**
     * @return the prices by locale
     */
    public Map<String, Integer> getPrice() {
        return price;
    }
}
