// Stand-in for an entry of the view-description platform's object cache, which can't be had.
package AF.rf;

public class AFrfObjCache {
}
