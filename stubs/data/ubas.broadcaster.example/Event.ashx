{ "Result": "OK" }
