// Stand-in for the view-description platform's window attributes, which can't be had.
package ADM.ViewDes;

public class UBWindowAtt {
}
