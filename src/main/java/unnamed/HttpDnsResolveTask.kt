/*
 * Resolves a hostname through an HTTP DNS service on the calling thread. run skips the request if
 * the resolver's cache already holds usable entries. Otherwise it calls requestHosts, parses each
 * returned item into a DnsRecord, and writes the list to the in-memory cache and, if a store
 * exists, to preferences as JSON. Failures go to reportError, which may update the client's shared
 * lastRequestTime before it calls error.
 */
package unnamed

import android.text.format.DateUtils
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Scanner

class HttpDnsResolveTask(
    val dnsContext: NetworkManager,
    val hostname: String
) : Runnable {

    override fun run() {
        run {
            if (!hostname.isNotBlankString()) return@run
            var entries: List<DnsRecord>
            val dnsResolver = dnsContext.hostResolver
            dnsResolver.validEntries(
                if (hostname.isNotEmpty()) dnsResolver.cache[hostname] else null
            ).also { entries = it }
            // If cached entries pass both validEntries and usableEntries, no network request is
            // needed, so the task stops here.
            if (!dnsResolver.usableEntries(entries).isEmptyCollection()) return@run
            val entries2 = ArrayList<DnsRecord>()
            val client = dnsContext.dnsClient

            requestHosts(client, hostname)?.let { hosts ->
                for (host in hosts) {
                    if (host.contains(",")) {
                        val strArray = host.split(",").toTypedArray()
                        if (strArray.size != 2 || !strArray[0].isIpAddress()) continue
                        val ttl = strArray[1].trim { it <= ' ' }.toLongOrNull() ?: continue
                        entries2.add(
                            DnsRecord(
                                strArray[0],
                                System.currentTimeMillis(),
                                ttl * 1000
                            )
                        )
                    } else {
                        if (!host.isIpAddress()) continue
                        val time = System.currentTimeMillis()
                        // A bare address gets a default lifetime of 600000 ms, which is ten
                        // minutes.
                        entries2.add(DnsRecord(host, time, 600000L))
                    }
                }
            }

            // An empty result leaves the existing cache and store unchanged.
            if (hostname.isNotEmpty() && entries2.isNotEmpty()) {
                dnsResolver.cache.put(hostname, entries2)
                val store = dnsResolver.store ?: return@run
                val value = try {
                    TutorDnsCache.GSON.toJson(entries2)
                } catch (e: Exception) {
                    return@run
                }
                store.preferences.edit().putString(hostname, value).apply()
            }
        }
    }

    private fun requestHosts(client: HttpDnsClient, hostname: String): Array<String>? {
        if (isNetworkAvailable()) {
            try {
                val config = client.config

                (if (config.encrypted) {
                    // In this branch the trimmed hostname goes into the URL as it is, together
                    // with the secret key.
                    String.format(config.urlFormat, hostname.trim(), config.secretKey)
                } else {
                    // In the other branch the hostname goes through client.encrypt, and no request
                    // is sent if the result is blank.
                    val encrypted = client.encrypt(hostname.trim())
                    if (encrypted.isBlankString()) {
                        null
                    } else {
                        String.format(config.urlFormat, encrypted, config.accountId)
                    }
                })?.let { url ->
                    Log.i("HttpDNSLogic", "sendDnsRequest:$hostname")
                    URL(url).openConnection() as HttpURLConnection
                }
            } catch (e: Throwable) {
                reportError(client, hostname, e)
                null
            }?.let { con ->
                try {
                    var response: String
                    con.apply {
                        connectTimeout = 5000
                        readTimeout = 5000
                        doInput = true
                        connect()
                    }.also { it ->
                        Scanner(it.inputStream).run {
                            // Scanner splits on whitespace by default, so only the first
                            // whitespace-free token of the reply is read. An empty stream gives an
                            // empty string.
                            if (hasNext()) next() else ""
                        }.also {
                            response = it
                        }
                    }

                    val responseBody = client.config.run {
                        when {
                            encrypted -> response
                            else -> client.decrypt(response)
                        }
                    }

                    if (responseBody.isBlankString()) {
                        return null
                    } else {
                        val body = responseBody.trim { it <= ' ' }
                        // Both a null and an empty array lead run to add no records.
                        return if (body.isBlankString()) {
                            EmptyArrays.emptyStringArray
                        } else {
                            body.split(";").toTypedArray()
                        }
                    }
                } catch (e: Throwable) {
                    reportError(client, hostname, e)
                    return null
                } finally {
                    con.disconnect()
                }
            }
        }

        return null
    }

    private fun reportError(client: HttpDnsClient, hostname: String, e: Throwable) {
        val lastTime = client.lastRequestTime
        // lastRequestTime is set to now only when isIntervalElapsed reports that 20000 ms (a third
        // of a minute) have passed since its stored value.
        if (isIntervalElapsed(lastTime.get(), DateUtils.MINUTE_IN_MILLIS / 3)) {
            lastTime.set(System.currentTimeMillis())
        }
        error(client, hostname, e)
    }
}
