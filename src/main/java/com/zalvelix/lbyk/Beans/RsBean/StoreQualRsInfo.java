/*
 * Models a store qualification response: the inherited BaseRsBean part plus a nested DataBean of
 * seven string fields describing a company, a document and a legal representative. Values pass
 * straight through setters and getters with no checks or conversion. The outer class implements
 * Serializable, while DataBean declares no such interface.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.io.Serializable;

public class StoreQualRsInfo extends BaseRsBean implements Serializable {

    /**
     * data : {"companyName":"string","storeId":"string","documentNum":"string","documentTypy":"string","documentPic":"string","legalName":"string","legalIdCardNum":"string"}
     */

    private DataBean data;

    /**
     * Null until setData runs or a payload fills it, so check it before reading fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String and defaults to null when its key is absent; none of them is
     * validated or parsed, so formats like the document number are whatever the payload sent.
     */
    public static class DataBean {
        /**
         * companyName : string
         * storeId : string
         * documentNum : string
         * documentTypy : string
         * documentPic : string
         * legalName : string
         * legalIdCardNum : string
         */

        private String companyName;
        private String storeId;
        private String documentNum;
        /**
         * The field name documentTypy matches the key in the sample above exactly; renaming it
         * breaks that correspondence for any name-based mapping.
         */
        private String documentTypy;
        private String documentPic;
        private String legalName;
        private String legalIdCardNum;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Getters and setters are ordered differently from the field declarations, which has no
         * effect on behaviour.
         */
        public String getDocumentNum() {
            return documentNum;
        }

        public void setDocumentNum(String documentNum) {
            this.documentNum = documentNum;
        }

        public String getDocumentPic() {
            return documentPic;
        }

        public void setDocumentPic(String documentPic) {
            this.documentPic = documentPic;
        }

        public String getDocumentTypy() {
            return documentTypy;
        }

        public void setDocumentTypy(String documentTypy) {
            this.documentTypy = documentTypy;
        }

        public String getLegalIdCardNum() {
            return legalIdCardNum;
        }

        public void setLegalIdCardNum(String legalIdCardNum) {
            this.legalIdCardNum = legalIdCardNum;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
