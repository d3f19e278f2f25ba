/*
 * Builds exhibitor tabs, one CompanyGroup per exhibitor category that has matching companies, then
 * adjusts the set by its size: it retitles a lone group, may add an ALL group, or falls back to
 * one group of every company. Null content gives an empty list.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.ArrayList;
import java.util.List;

public class CompanyGroupHelper {

    public static List<CompanyGroup> splitExhibitorContentToGroups(ExhibitorsContent exhibitorsContent) {
        List<CompanyGroup> groups = new ArrayList<>();

        if (ValidationUtils.isNull(exhibitorsContent)) return groups;

        List<CompanyCategory> companyCategories = ExhibitorHelper.extractExhibitorCategories(exhibitorsContent.getCompanyCategories());
        for (int i = 0; i < companyCategories.size(); i++) {
            List<Company> exhibitors = ExhibitorHelper.extractExhibitors(exhibitorsContent.getCompanies(), companyCategories.get(i));
            if (exhibitors == null || exhibitors.isEmpty()) continue;

            CompanyGroup group = new CompanyGroup();
            group.setTitle(companyCategories.get(i).getName());
            group.setCompanies(exhibitors);
            if (!groups.contains(group)) groups.add(group);
        }

        // A single group takes the exhibitors menu title in place of its category name.
        if (groups.size() == 1) {
            groups.get(0).setTitle(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS));
        } else if (groups.size() > 1 && !UIConfigManager.getInstance().getCompanyConfig().isHideAllCategoryExhibitors()) {
            CompanyGroup group = new CompanyGroup();
            // The ALL group takes the full company list, not only companies filtered by exhibitor
            // type.
            group.setCompanies(exhibitorsContent.getCompanies());
            group.setTitle("ALL");
            int index = 0;
            // Index 0 puts ALL first; otherwise the index equals the size and ALL is appended, so
            // after three category groups it becomes the fourth.
            if (!UIConfigManager.getInstance().getCompanyConfig().isShowAllCategoryFirstExhibitors()) {
                index = groups.size();
            }
            if (!groups.contains(group)) groups.add(index, group);
        } else if (groups.size() == 0) {
            CompanyGroup group = new CompanyGroup();
            group.setCompanies(exhibitorsContent.getCompanies());
            group.setTitle(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS));
            if (!groups.contains(group)) groups.add(group);
        }

        return groups;
    }

}
