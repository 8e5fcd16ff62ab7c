/*
 * Plain pair of strings that CategoryAdapter writes into a row's title and subtitle views.
 */
package app.live;

public  final class CategoryItem
{

    public String title;
    public String subtitle;

}
