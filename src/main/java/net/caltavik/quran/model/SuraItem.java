/*
 * Holds one sura's name, verse count, type code and page number as plain strings, read by
 * SuraAdapter for display and for the extras sent on a tap.
 */
package net.caltavik.quran.model;

public class SuraItem {

    private String SuraName;
    private String AyaNumber;

    public String getSuraType() {
        return SuraType;
    }

    public void setSuraType(String suraType) {
        SuraType = suraType;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(String pageNumber) {
        PageNumber = pageNumber;
    }

    private String SuraType;
    private String PageNumber;

    public SuraItem() {
    }

    /**
     * Argument order is name, verse count, type, page; SuraActivity passes its JSON "localtion"
     * value in the type slot.
     */
    public SuraItem(String suraName, String ayaNumber, String suraType, String pageNumber) {
        SuraName = suraName;
        AyaNumber = ayaNumber;
        SuraType = suraType;
        PageNumber = pageNumber;
    }

    public String getSuraName() {
        return SuraName;
    }

    public void setSuraName(String suraName) {
        SuraName = suraName;
    }

    public String getAyaNumber() {
        return AyaNumber;
    }

    public void setAyaNumber(String ayaNumber) {
        AyaNumber = ayaNumber;
    }
}
