package com.zalvelix.lbyk.Beans;

/**
 * One cell of the course picture grid: a picture (local path or store picture id) or, with isPic false, the add cell.
 */
public class AddpicBean {
    private String path;
    private String picId;
    private boolean isPic;

    public AddpicBean(String path, String picId, boolean isPic) {
        this.path = path;
        this.picId = picId;
        this.isPic = isPic;
    }

    public String getPath() {
        return path;
    }

    public String getPicId() {
        return picId;
    }

    public boolean isPic() {
        return isPic;
    }
}
