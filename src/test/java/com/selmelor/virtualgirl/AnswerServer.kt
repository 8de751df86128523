package com.selmelor.virtualgirl

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Serves stubs/server, the app-resources server's replacement, on this machine and points
 * ApiClientEndpointsService at it.
 */
object AnswerServer {
    private var server: HttpServer? = null

    fun start() {
        val root = File("stubs/server")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val file = File(root, exchange.requestURI.path)
                val body = if (file.isFile) file.readBytes() else null
                exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }
        System.setProperty("virtualgirl.api.url", "http://127.0.0.1:${server!!.address.port}")
    }

    /** The URL stays pointed at the closed port, so a later fetch meets a server that is down. */
    fun stop() {
        server?.stop(0)
    }
}
