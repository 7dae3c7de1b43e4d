/*
 * Plain holder for one bookshelf row: the book's id, name, cover and current chapter name, the
 * saved reading position (chapter index and page) and three flags. DbController fills it from and
 * writes it to the bookshelf table column by column, storing each flag as 1 or 0.
 */
package com.peldeza.lqvx.bean;

public class BookShelf {
    private String bookId, bookName, icon, chapterName;
    private int curChapterPos, curPage;
    private boolean isAddShelf, isReader, isUpdate;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getChapterName() { return chapterName; }
    public void setChapterName(String chapterName) { this.chapterName = chapterName; }
    /**
     * Index into the book's chapter list; ReadPreActivity fetches the chapter at this index, so 0
     * means the first chapter.
     */
    public int getCurChapterPos() { return curChapterPos; }
    public void setCurChapterPos(int curChapterPos) { this.curChapterPos = curChapterPos; }
    public int getCurPage() { return curPage; }
    public void setCurPage(int curPage) { this.curPage = curPage; }
    public boolean getIsAddShelf() { return isAddShelf; }
    public void setIsAddShelf(boolean isAddShelf) { this.isAddShelf = isAddShelf; }
    public boolean getIsReader() { return isReader; }
    public void setIsReader(boolean isReader) { this.isReader = isReader; }
    public boolean getIsUpdate() { return isUpdate; }
    public void setIsUpdate(boolean isUpdate) { this.isUpdate = isUpdate; }
}
