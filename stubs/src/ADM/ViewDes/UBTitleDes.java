// Stand-in for the view-description platform's title area description, which can't be had.
package ADM.ViewDes;

public class UBTitleDes {

	private String titleText;
	private String image;
	private String ann;

	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setAnn(String ann) {
		this.ann = ann;
	}
}
