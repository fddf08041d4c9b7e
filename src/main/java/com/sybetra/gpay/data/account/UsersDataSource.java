package com.sybetra.gpay.data.account;

/**
 * Declares no members, so implementing it requires nothing.
 */
public interface UsersDataSource {
}
