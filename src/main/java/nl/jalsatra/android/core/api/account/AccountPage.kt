package nl.jalsatra.android.core.api.account

/**
 * The account screen's menu as the CMS serves it (`/apps-api/api/external/items/accountpagemjs`,
 * bundled fallback `account_page.json`).
 */
class AccountPage(val items: Array<MenuItem>)
