/*
 * Three cache names matching CompanyRepository.CachePolicy, declared as a separate enum type.
 */
package com.norrilio.gevx2016.companies;

public enum CacheState {
    DIRTY, CLEAN, DIRTY_CLEAN
}
