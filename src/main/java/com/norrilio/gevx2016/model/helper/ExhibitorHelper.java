/*
 * Filters company categories and companies by an "exhibitor" type, compared ignoring case, and
 * splits exhibitor content into one ExhibitorsContent per category with matching companies. The
 * split appends to a caller-owned list and then adjusts it by its size, retitling a lone entry or
 * adding one entry with all categories and companies when none matched.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorHelper {

    /**
     * Every category needs a non-null type, since equalsIgnoreCase is called on it; equal
     * categories are kept once.
     */
    public static List<CompanyCategory> extractExhibitorCategories(List<CompanyCategory> companyCategories) {
        List<CompanyCategory> exhibitors = new ArrayList<>();
        for (CompanyCategory item : companyCategories) {
            if (item.getType().equalsIgnoreCase("exhibitor")) {
                if (!exhibitors.contains(item)) exhibitors.add(item);
            }
        }
        return exhibitors;
    }

    /**
     * The break stops at the first exhibitor type, so each input company is added once per
     * occurrence; duplicates already in the input stay.
     */
    public static List<Company> extractExhibitors(List<Company> companyListOriginal) {
        List<Company> exhibitors = new ArrayList<>();
        for (Company item : companyListOriginal) {
            for (String type : item.getCompanyTypes()) {
                if (isExhibitor(type)) {
                    exhibitors.add(item);
                    break;
                }
            }
        }
        return exhibitors;
    }

    /**
     * A company counts once any of its types is exhibitor, then joins when the category id is
     * "ALL", when one of its category ids matches ignoring case, or when one of those ids is null.
     * Example: a company in ["c1"] joins "c1" and "ALL" but not "c2"; one with no categories joins
     * only "ALL".
     */
    public static List<Company> extractExhibitors(List<Company> companyListOriginal, CompanyCategory companyCategory) {
        List<Company> userList = new ArrayList<>();
        for (Company companyOriginal : companyListOriginal) {
            for (String type : companyOriginal.getCompanyTypes()) {
                if (isExhibitor(type)) {
                    if (companyOriginal.getCategories() == null || companyOriginal.getCategories().isEmpty()) {
                        if (companyCategory.getId().equalsIgnoreCase("ALL") && !userList.contains(companyOriginal)) {
                            userList.add(companyOriginal);
                        }
                    }
                    if (companyOriginal.getCategories() != null) {
                        for (String cId : companyOriginal.getCategories()) {
                            if (cId == null || cId.equalsIgnoreCase(companyCategory.getId()) || companyCategory.getId().equalsIgnoreCase("ALL")) {
                                // The contains check keeps a company from being added again by a
                                // later type or category match.
                                if (!userList.contains(companyOriginal)) userList.add(companyOriginal);
                            }
                        }
                    }
                }
            }
        }
        return userList;
    }

    public static boolean isExhibitor(String type) {
        return type.equalsIgnoreCase("exhibitor");
    }

    /**
     * The size checks count the whole caller list, including entries it held before this call.
     */
    public static void splitExhibitorsToGroups(List<ExhibitorsContent> companyGroups, ExhibitorsContent exhibitorsContent) {
        List<CompanyCategory> categoryList = extractExhibitorCategories(exhibitorsContent.getCompanyCategories());
        for (int i = 0; i < categoryList.size(); i++) {
            List<Company> companyList = extractExhibitors(exhibitorsContent.getCompanies(), categoryList.get(i));
            List<CompanyCategory> list = new ArrayList<>();
            if (companyList != null && !companyList.isEmpty()) {
                list.add(categoryList.get(i));
                ExhibitorsContent content = new ExhibitorsContent();
                content.setCompanyCategories(list);
                content.setCompanies(companyList);
                content.setTitle(categoryList.get(i).getName());
                // The index is the position in the filtered category list, so skipped empty
                // categories leave gaps: if the second of three is empty, the entries get 0 and 2.
                content.setIndex(i);
                if (!companyGroups.contains(content)) companyGroups.add(content);
            }
        }
        if (companyGroups.size() == 1) {
            ExhibitorsContent first = companyGroups.get(0);
            first.setTitle(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS));
        } else if (companyGroups.size() > 1) {

        } else if (companyGroups.size() == 0) {
            ExhibitorsContent content = new ExhibitorsContent();
            content.setCompanyCategories(exhibitorsContent.getCompanyCategories());
            content.setCompanies(exhibitorsContent.getCompanies());
            content.setTitle(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS));
            content.setIndex(0);
            if (!companyGroups.contains(content)) companyGroups.add(content);
        }
    }

}
