package draneTra.view.pages.uiCompont;

/**
 * JDbc实现分页
 */
public class FenYuePageComponentBigDataJDbc {
}
