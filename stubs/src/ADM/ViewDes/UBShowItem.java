// Stand-in for the view-description platform's show item description, which can't be had.
package ADM.ViewDes;

public class UBShowItem {
}
